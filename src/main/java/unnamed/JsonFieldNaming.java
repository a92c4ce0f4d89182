package unnamed;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * Gives Gson the server's JSON name of an entity field: its FieldName or JsonName, else its own name.
 */
public class JsonFieldNaming implements FieldNamingStrategy {

    @Override
    public String translateName(Field field) {
        FieldName fieldName = field.getAnnotation(FieldName.class);
        JsonName jsonName = field.getAnnotation(JsonName.class);
        return fieldName != null ? fieldName.value() : jsonName != null ? jsonName.value() : field.getName();
    }
}
