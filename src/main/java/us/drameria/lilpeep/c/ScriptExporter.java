/*
 * Turns a map of times to track lists into Java-like statement lines and writes one text through
 * FileUtils.writeFile. Option 0 writes the per-time script, option 1 writes the eight names as
 * res[0] to res[7] assignments, and any other value writes nothing, though both texts are still
 * built. A null optValueChecked throws NullPointerException when it is unboxed at the end.
 */
package us.drameria.lilpeep.c;

import android.content.Context;

import java.util.List;
import java.util.Map;

import us.drameria.lilpeep.a.Track;
import us.drameria.lilpeep.utilities.FileUtils;

public class ScriptExporter {

    public static void exportScript(Context context, Integer optValueChecked,
                                    List<Track> listTracks, Map<Integer, List<Track>> patternMap,
                                    String name1,
                                    String name2,
                                    String name3,
                                    String name4,
                                    String name5,
                                    String name6,
                                    String name7,
                                    String name8) {

        StringBuilder listPatternName = new StringBuilder();
        // Each name goes between quotes as given, with no escaping; a null name is written as the
        // text null.
        listPatternName.append("res[0] = \"" + name1 + "\"; ").append("\n");
        listPatternName.append("res[1] = \"" + name2 + "\"; ").append("\n");
        listPatternName.append("res[2] = \"" + name3 + "\"; ").append("\n");
        listPatternName.append("res[3] = \"" + name4 + "\"; ").append("\n");
        listPatternName.append("res[4] = \"" + name5 + "\"; ").append("\n");
        listPatternName.append("res[5] = \"" + name6 + "\"; ").append("\n");
        listPatternName.append("res[6] = \"" + name7 + "\"; ").append("\n");
        listPatternName.append("res[7] = \"" + name8 + "\"; ").append("\n");

        StringBuilder sbScript = new StringBuilder();

        int index = 0;
        int tempo = 50;

        boolean switchPattern = false;

        // Build the script
        for (Map.Entry<Integer, List<Track>> entry : patternMap.entrySet()) {

            // Counts every entry, empty ones included, so variable numbers can have gaps: if the
            // first entry is empty, the second is written as soundNameAtTime2.
            index = index + 1;

            int myTime = entry.getKey();
            List<Track> tracks = entry.getValue();

            if ((tracks != null) && (!tracks.isEmpty())) {

                sbScript.append("List<String> soundNameAtTime" + index + " = new ArrayList<String>();\n");

                for (Track track : tracks) {

                    if (track != null) {

                        // Reassigned for each non-null track, so only the last non-null track in
                        // the list decides whether the entry counts as a switch.
                        switchPattern = (track.sample.getName().equals("switch-A")) || (track.sample.getName().equals("switch-B")) || (track.sample.getName().equals("switch-C"));

                        sbScript.append("soundNameAtTime" + index + ".add(\"" + track.sample.getName() + "\");\n");
                    }
                }

                // A non-switch entry is stored at its key and again 50 later: key 9600 yields
                // put(9600, ...) and put(9650, ...). A switch entry gets only the single put at
                // its key.
                if (!switchPattern) {
                    sbScript.append("timeAndListSoundName.put(" + myTime + ", soundNameAtTime" + index + ");\n");
                    myTime += tempo;
                }

                sbScript.append("timeAndListSoundName.put(" + myTime + ", soundNameAtTime" + index + ");\n");
            }
        }

        if (optValueChecked == 0) {
            FileUtils.writeFile(context, "EXPORT", sbScript.toString(), "", 2, false);
        } else if (optValueChecked == 1) {
            FileUtils.writeFile(context, "EXPORT", listPatternName.toString(), "", 2, false);
        }
    }
}
