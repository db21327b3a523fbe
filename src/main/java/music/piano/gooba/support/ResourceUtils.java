/*
 * Holds one static formatter that trims the name, splits it on runs of spaces and rejoins the
 * capitalised words with single spaces.
 */
package music.piano.gooba.support;

/**
 * Text helpers for names taken from resource fields.
 */
public final class ResourceUtils {

    /**
     * A song title from a field name whose "_" are already spaces: each word capitalised, e.g.
     * "bebe ft anuel" gives "Bebe Ft Anuel".
     */
    public static String formatTitle(String name) {
        StringBuilder title = new StringBuilder();
        for (String word : name.trim().split(" +")) {
            if (title.length() > 0) title.append(' ');
            // Each word needs at least one character; an empty or all-space name splits into one
            // empty word and substring throws.
            title.append(word.substring(0, 1).toUpperCase()).append(word.substring(1).toLowerCase());
        }
        return title.toString();
    }
}
