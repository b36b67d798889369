/*
 * Converts a list of Exercise objects to a JSON array string and back, so the list can travel as a
 * single string. encode reads title, duration, video, desc and loop from each element, and decode
 * rebuilds each Exercise from the same keys in constructor order. A JSON error on either side
 * comes out as IllegalArgumentException.
 */
package util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ads.Exercise;

/**
 * The one text encoding of an exercise list handed between screens in intent extras: a JSON array
 * of objects with the keys of the walking data (title, duration, video, desc, loop).
 */
public final class ExerciseCodec {

    public static String encode(List exercises) {
        JSONArray array = new JSONArray();
        try {
            for (Object item : exercises) {
                // Every element must be an Exercise; any other type throws ClassCastException
                // here.
                Exercise exercise = (Exercise) item;
                JSONObject object = new JSONObject();
                object.put("title", exercise.title);
                object.put("duration", exercise.duration);
                // A null is stored as JSON null so that decode's isNull check brings it back as
                // null rather than as the string "null".
                object.put("video", exercise.video == null ? JSONObject.NULL : exercise.video);
                object.put("desc", exercise.desc == null ? JSONObject.NULL : exercise.desc);
                object.put("loop", exercise.loop);
                array.put(object);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return array.toString();
    }

    public static List<Exercise> decode(String text) {
        List<Exercise> exercises = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // title and duration must be present or getString and getLong throw, while a
                // missing loop reads as 0. Example:
                // {"title":"A","duration":-10,"video":null,"desc":null,"loop":2} becomes an
                // Exercise with duration -10 and both text fields null.
                exercises.add(new Exercise(object.getString("title"), object.getLong("duration"),
                        object.isNull("video") ? null : object.getString("video"),
                        object.isNull("desc") ? null : object.getString("desc"), object.optInt("loop")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return exercises;
    }
}
