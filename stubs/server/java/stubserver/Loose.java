// Small replacement of the app's company backend, written from the app's calls: reading nested params.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.StringReader;

/**
 * Some screens post nested values (Overalls, calculation, pdfList) either as JSON text or as
 * Java's Map/List toString text ("[{OveralName=车辆损失, OverallAmount=, isInsure=1}]").
 * parse() reads both; scalars come back as JSON strings.
 */
public final class Loose {
    private final String s;
    private int i;

    private Loose(String s) {
        this.s = s;
    }

    public static JsonElement parse(String text) {
        String t = text == null ? "" : text.trim();
        if (t.isEmpty()) return new JsonPrimitive("");
        try {
            JsonReader r = new JsonReader(new StringReader(t));
            JsonElement e = new Gson().getAdapter(JsonElement.class).read(r);
            if (r.peek() == JsonToken.END_DOCUMENT) return e;
        } catch (Exception notStrictJson) {
            // fall through to the toString form
        }
        return new Loose(t).value(false);
    }

    private JsonElement value(boolean inMap) {
        skipSpaces();
        if (i < s.length() && s.charAt(i) == '{') return map();
        if (i < s.length() && s.charAt(i) == '[') return list();
        int start = i;
        while (i < s.length() && !atEnd(inMap)) i++;
        return new JsonPrimitive(s.substring(start, i).trim());
    }

    /** A scalar ends at a closing bracket, or at ", " followed by the next key (maps) / item (lists). */
    private boolean atEnd(boolean inMap) {
        char c = s.charAt(i);
        if (c == '}' || c == ']') return true;
        if (c != ',') return false;
        if (!inMap) return true;
        int j = i + 1;
        while (j < s.length() && s.charAt(j) == ' ') j++;
        int k = j;
        while (k < s.length() && (Character.isLetterOrDigit(s.charAt(k)) || s.charAt(k) == '_')) k++;
        return k > j && k < s.length() && s.charAt(k) == '=';
    }

    private JsonObject map() {
        JsonObject o = new JsonObject();
        i++;
        while (true) {
            skipSpaces();
            if (i >= s.length()) return o;
            if (s.charAt(i) == '}') {
                i++;
                return o;
            }
            int eq = s.indexOf('=', i);
            if (eq < 0) {
                i = s.length();
                return o;
            }
            String key = s.substring(i, eq).trim();
            i = eq + 1;
            o.add(key, value(true));
            skipSpaces();
            if (i < s.length() && s.charAt(i) == ',') i++;
        }
    }

    private JsonArray list() {
        JsonArray a = new JsonArray();
        i++;
        while (true) {
            skipSpaces();
            if (i >= s.length()) return a;
            if (s.charAt(i) == ']') {
                i++;
                return a;
            }
            a.add(value(false));
            skipSpaces();
            if (i < s.length() && s.charAt(i) == ',') i++;
        }
    }

    private void skipSpaces() {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
    }
}
