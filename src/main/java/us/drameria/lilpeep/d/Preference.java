/*
 * Lists preference keys, each pairing an int code with the string that getKey returns; for every
 * constant shown, that string equals the constant's own name.
 */
package us.drameria.lilpeep.d;

public enum Preference {

    PREF_MEDIA_ON_GRID(1, "PREF_MEDIA_ON_GRID"),
    PREF_POS_MEDIA_ON_GRID(2, "PREF_POS_MEDIA_ON_GRID"),
    PREF_MODE_MEDIA_ON_GRID(3, "PREF_MODE_MEDIA_ON_GRID"),
    PREF_VOL_MEDIA_ON_GRID(4, "PREF_VOL_MEDIA_ON_GRID"),
    PREF_COLOR_BTN_MEDIA_ON_GRID(5, "PREF_COLOR_BTN_MEDIA_ON_GRID"),
    PREF_COLOR_LIGHT_MEDIA_ON_GRID(6, "PREF_COLOR_LIGHT_MEDIA_ON_GRID"),
    PREF_LIGHT_MEDIA_ON_GRID(7, "PREF_LIGHT_MEDIA_ON_GRID"),
    PREF_CHOKE_ON_GRID(7, "PREF_CHOKE_ON_GRID");

    private final int code;
    private final String key;

    Preference(int code, String key) {
        this.code = code;
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
