package converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of strings in one TEXT column as JSON. A null list is stored as the text "null"
 * and read back as null.
 */
public class ListConverter {
    private final Gson gson = new Gson();

    public String fromList(List<String> list) {
        return gson.toJson(list);
    }

    public List<String> toList(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<String>>() { }.getType());
    }
}
