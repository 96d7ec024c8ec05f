/*
 * Copies the six body-part poses of a player model onto another model by matching field names
 * through reflection. copyParts gets the target class's ModelPart fields from getFieldsForClass,
 * which builds them once per class and caches them. It then calls copyPart for each part, which
 * finds the field by lowercase name and passes the source part to the target part's m_104315_.
 */
package net.mcreator.quirksunchained;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public class ModelPartsMapper {
    // Cache for field lookups to avoid repeated reflection overhead
    private static final Map<Class<?>, Map<String, java.lang.reflect.Field>> FIELD_CACHE = new HashMap<>();
    
    private static final String[] PART_NAMES = {"Head", "Body", "LeftArm", "RightArm", "LeftLeg", "RightLeg"};
    
    public static <T extends Player> void copyParts(Object modelCopy, net.minecraft.client.model.PlayerModel<T> renderModel) {
        if (modelCopy == null) return;
        
        Class<?> modelClass = modelCopy.getClass();
        Map<String, java.lang.reflect.Field> fields = getFieldsForClass(modelClass);
        
        try {
            // All six copies share one try block, so an exception in one stops the rest. For
            // example, a failure on Body leaves both arms and both legs uncopied.
            copyPart(fields, modelCopy, "Head", renderModel.f_102808_);
            copyPart(fields, modelCopy, "Body", renderModel.f_102810_);
            copyPart(fields, modelCopy, "LeftArm", renderModel.f_102812_);
            copyPart(fields, modelCopy, "RightArm", renderModel.f_102811_);
            copyPart(fields, modelCopy, "LeftLeg", renderModel.f_102814_);
            copyPart(fields, modelCopy, "RightLeg", renderModel.f_102813_);
        } catch (Exception e) {
            // Silent fail
        }
    }
    
    private static Map<String, java.lang.reflect.Field> getFieldsForClass(Class<?> modelClass) {
        return FIELD_CACHE.computeIfAbsent(modelClass, clazz -> {
            Map<String, java.lang.reflect.Field> fieldMap = new HashMap<>();
            for (java.lang.reflect.Field field : clazz.getFields()) {
                if (net.minecraft.client.model.geom.ModelPart.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    // Lowercasing lets a field named "Head" or "head" match the part name "Head".
                    // If two fields differ only in case, whichever is stored last wins.
                    fieldMap.put(field.getName().toLowerCase(), field);
                }
            }
            return fieldMap;
        });
    }
    
    private static void copyPart(Map<String, java.lang.reflect.Field> fields, Object modelCopy, String partName, net.minecraft.client.model.geom.ModelPart sourcePart) 
            throws Exception {
        java.lang.reflect.Field field = fields.get(partName.toLowerCase());
        // A missing field or a null part is skipped without error, so a model lacking some of the
        // six parts still receives the ones it has.
        if (field != null) {
            net.minecraft.client.model.geom.ModelPart targetPart = (net.minecraft.client.model.geom.ModelPart) field.get(modelCopy);
            if (targetPart != null) {
                targetPart.m_104315_(sourcePart);
            }
        }
    }
}
