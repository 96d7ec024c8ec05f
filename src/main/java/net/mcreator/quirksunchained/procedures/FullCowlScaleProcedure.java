/*
 * Reads the synced scale of a cowl-related entity by matching it against nine entity classes and
 * reading that class's own DATA_scale key from its m_20088_ data. The value is returned as a
 * double.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CowlBanjoEntity;
import net.mcreator.quirksunchained.entity.CowlBruceEntity;
import net.mcreator.quirksunchained.entity.CowlEnEntity;
import net.mcreator.quirksunchained.entity.CowlHikageEntity;
import net.mcreator.quirksunchained.entity.CowlKudoEntity;
import net.mcreator.quirksunchained.entity.CowlMightEntity;
import net.mcreator.quirksunchained.entity.CowlNanaEntity;
import net.mcreator.quirksunchained.entity.CowlYoichiEntity;
import net.mcreator.quirksunchained.entity.FullCowlEntEntity;
import net.minecraft.world.entity.Entity;

public class FullCowlScaleProcedure {

        public static double execute(Entity entity) {
            if (entity == null)
                return 0;

            // The checks run in a fixed order and the first match returns, so an entity matching
            // more than one class reads the earlier class's key.
            if (entity instanceof CowlMightEntity) {
                // Each lookup must pair a class with its own DATA_scale key, because each class
                // declares that key as a separate static field.
                return ((CowlMightEntity) entity).m_20088_().m_135370_(CowlMightEntity.DATA_scale);
            }            

            if (entity instanceof CowlYoichiEntity) {
                return ((CowlYoichiEntity) entity).m_20088_().m_135370_(CowlYoichiEntity.DATA_scale);
            }

            if (entity instanceof CowlKudoEntity) {
                return ((CowlKudoEntity) entity).m_20088_().m_135370_(CowlKudoEntity.DATA_scale);
            }            

            if (entity instanceof CowlBruceEntity) {
                return ((CowlBruceEntity) entity).m_20088_().m_135370_(CowlBruceEntity.DATA_scale);
            }        
            
            if (entity instanceof CowlHikageEntity) {
                return ((CowlHikageEntity) entity).m_20088_().m_135370_(CowlHikageEntity.DATA_scale);
            }      

            if (entity instanceof CowlBanjoEntity) {
                return ((CowlBanjoEntity) entity).m_20088_().m_135370_(CowlBanjoEntity.DATA_scale);
            }                  

            if (entity instanceof CowlEnEntity) {
                return ((CowlEnEntity) entity).m_20088_().m_135370_(CowlEnEntity.DATA_scale);
            }               
            
            if (entity instanceof CowlNanaEntity) {
                return ((CowlNanaEntity) entity).m_20088_().m_135370_(CowlNanaEntity.DATA_scale);
            }             

            if (entity instanceof FullCowlEntEntity) {
                return ((FullCowlEntEntity) entity).m_20088_().m_135370_(FullCowlEntEntity.DATA_scale);
            }                                   
            
            // Null and every entity outside the nine classes both give 0, so callers cannot tell
            // them apart from a stored scale of 0.
            return 0;
        }
}
