/*
 * Gson deserializer that turns a JSON string into a Date.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the server's dates, UTC times such as "2020-10-04T23:59:59.000Z".
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A new formatter on each call, so no SimpleDateFormat is shared between threads. 'T' and
        // 'Z' are quoted literals, so the trailing Z only has to be present and is not read as a
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The zone therefore comes only from this line; every string is read as UTC, and any other
        // offset suffix fails to parse.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(json.getAsString());
        } catch (ParseException e) {
            // A wrong format, such as a missing milliseconds part, ends up as Gson's
            // JsonParseException, which stops the whole deserialization.
            throw new JsonParseException(e);
        }
    }
}
