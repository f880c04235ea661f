/*
 * Runs ScriptExporter.exportScript under Robolectric and reads back the EXPORT file it writes in
 * the app's external files folder. Option 0 writes a timing script from a time-to-tracks pattern,
 * option 1 writes the eight names, and option 2 writes no file.
 */
package us.drameria.lilpeep.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import us.drameria.lilpeep.a.Sample;
import us.drameria.lilpeep.a.Track;

@RunWith(RobolectricTestRunner.class)
public class ScriptExporterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final File export = new File(context.getExternalFilesDir(null), "EXPORT");

    private static Track track(String name) {
        return new Track(new Sample(name, name + ".wav"));
    }

    /**
     * Passes null before the pattern, and "a" to "h" as the eight names that option 1 writes as
     * res[0] to res[7].
     */
    private void exportWith(int option, Map<Integer, List<Track>> pattern) {
        ScriptExporter.exportScript(context, option, null, pattern, "a", "b", "c", "d", "e", "f", "g", "h");
    }

    private String exported() throws IOException {
        return new String(Files.readAllBytes(export.toPath()));
    }

    @Test
    public void timingScriptWritesPlainStepsTwiceAndSwitchStepsOnce() throws IOException {
        // A LinkedHashMap keeps insertion order, which fixes the list numbers: each list is named
        // after its entry's 1-based position, so 1250 gives soundNameAtTime1 and 3000 gives
        // soundNameAtTime3.
        Map<Integer, List<Track>> pattern = new LinkedHashMap<>();
        pattern.put(1250, List.of(track("kick"), track("snare")));
        // An empty list writes nothing, so position 2 never appears.
        pattern.put(2000, new ArrayList<>());
        pattern.put(3000, List.of(track("switch-B")));
        exportWith(0, pattern);
        // A plain step is put at its time and again 50 later, 1250 and 1300; the switch step is
        // put only at 3000.
        assertEquals("List<String> soundNameAtTime1 = new ArrayList<String>();\n"
                + "soundNameAtTime1.add(\"kick\");\n"
                + "soundNameAtTime1.add(\"snare\");\n"
                + "timeAndListSoundName.put(1250, soundNameAtTime1);\n"
                + "timeAndListSoundName.put(1300, soundNameAtTime1);\n"
                + "List<String> soundNameAtTime3 = new ArrayList<String>();\n"
                + "soundNameAtTime3.add(\"switch-B\");\n"
                + "timeAndListSoundName.put(3000, soundNameAtTime3);\n", exported());
    }

    @Test
    public void namesReplaceTheScriptAndOtherOptionsWriteNothing() throws IOException {
        Map<Integer, List<Track>> pattern = Map.of(100, List.of(track("kick")));
        exportWith(0, pattern);
        // After the second export only the names remain, so the file is overwritten rather than
        // appended to.
        exportWith(1, pattern);
        assertEquals("res[0] = \"a\"; \nres[1] = \"b\"; \nres[2] = \"c\"; \nres[3] = \"d\"; \n"
                + "res[4] = \"e\"; \nres[5] = \"f\"; \nres[6] = \"g\"; \nres[7] = \"h\"; \n", exported());

        // The delete must succeed, which proves the file exists before option 2 runs.
        assertTrue(export.delete());
        exportWith(2, pattern);
        assertFalse(export.exists());
    }
}
