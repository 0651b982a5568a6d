/*
 * Checks FocusAndEmojiHelper's static focus geometry, its search for a system emoji font provider
 * and its reading of a font's metadata block. It also checks that a dispatched state or typeface
 * reaches the helper only once the main looper runs.
 */
package com.obmetra.jackpot;

import static app.clicks.FocusAndEmojiHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.*;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.InputEvent;

import app.clicks.FocusAndEmojiHelper;

import java.io.IOException;
import java.nio.*;
import java.nio.channels.FileChannel;
import java.nio.file.*;
import java.util.*;

import kotlin.coroutines.Continuation;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

@RunWith(RobolectricTestRunner.class)
public class FocusAndEmojiHelperTest {
    /**
     * src spans 100 to 200 on both axes; left, up, right and down each sit clear of one edge and
     * overlap src on the other axis.
     */
    private final Rect src = new Rect(100, 100, 200, 200), left = new Rect(0, 130, 70, 210),
            right = new Rect(240, 100, 300, 200), up = new Rect(90, 0, 200, 80), down = new Rect(100, 260, 200, 300);

    @Before
    public void setUp() {
        AppState.reset();
    }

    @Test
    public void focusHelpersMeasureEachDirection() {
        // 17, 33, 66 and 130 are View's FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN; each gap
        // runs edge to edge, for example 100 − 70 = 30 for left and 260 − 200 = 60 for down.
        int[] dirs = {17, 33, 66, 130}, gaps = {30, 20, 40, 60};
        Rect[] to = {left, up, right, down};
        for (int i = 0; i < 4; i++) {
            assertTrue(isCandidate(dirs[i], src, to[i]));
            assertFalse(isCandidate(dirs[i], src, to[(i + 2) % 4]));
            assertEquals(gaps[i], getGapDistance(dirs[i], src, to[i]));
            assertTrue(overlapsInDirection(dirs[i], src, to[i]));
            // (i + 1) % 4 is the next rect round, which misses src's beam: for left it is up,
            // whose y span 0–80 clears 100–200.
            assertFalse(overlapsInDirection(dirs[i], src, to[(i + 1) % 4]));
        }
        // A rect on the far side gives 0 for left, not 100 − 300 = −200.
        assertEquals(0, getGapDistance(17, src, right));
        // Center distance runs across the direction: for right, centers at y 150 and 170 give 20;
        // for down, centers at x 150 and 145 give 5.
        assertEquals(20, getCenterDistance(66, src, left));
        assertEquals(5, getCenterDistance(130, src, up));
        Class<IllegalArgumentException> iae = IllegalArgumentException.class;
        // 1 and 2 are FOCUS_BACKWARD and FOCUS_FORWARD, which are not directions, so every helper
        // throws.
        assertThrows(iae, () -> isCandidate(2, src, left));
        assertThrows(iae, () -> overlapsInDirection(1, src, left));
        assertThrows(iae, () -> getGapDistance(2, src, left));
        assertThrows(iae, () -> getCenterDistance(1, src, left));
        assertThrows(iae, () -> isBetterCandidate(2, src, left, up));
    }

    @Test
    public void betterCandidateNeedsTheBeamThenTheFarEdge() {
        // The first rect must be in src's beam and the second must not: left beats up, but right
        // is also in the beam, so left does not beat it.
        assertTrue(isBetterCandidate(17, src, left, up));
        assertFalse(isBetterCandidate(17, src, left, right));
        assertFalse(isBetterCandidate(66, src, up, down));
        assertTrue(isBetterCandidate(66, src, right, new Rect(0, 0, 10, 10)));
        // For up, a second rect that is not wholly above src, with its bottom 150 past src's top
        // 100, loses outright.
        assertTrue(isBetterCandidate(33, src, up, new Rect(300, 90, 400, 150)));
        // A second rect wholly above src is judged by its far edge: the first rect's gap of 20
        // must be less than 100 − 0 = 100, and it fails against 100 − 90 = 10.
        assertTrue(isBetterCandidate(33, src, up, new Rect(300, 0, 400, 10)));
        assertFalse(isBetterCandidate(33, src, up, new Rect(300, 90, 400, 95)));
        // Down works the same way: gap 60 against 400 − 200 = 200 passes, and against 210 − 200 =
        // 10 it fails.
        assertTrue(isBetterCandidate(130, src, down, new Rect(300, 205, 400, 400)));
        assertFalse(isBetterCandidate(130, src, down, new Rect(300, 205, 400, 210)));
    }

    @Test
    public void emojiFontProviderMustBeASystemPackage() {
        Context c = RuntimeEnvironment.getApplication();
        assertNull(findEmojiFontProvider(c));
        addProvider(c, "a.user", "p.user", 0);
        // A provider from a package without FLAG_SYSTEM is still not returned.
        assertNull(findEmojiFontProvider(c));
        addProvider(c, "a.sys", "p.sys", ApplicationInfo.FLAG_SYSTEM);
        i.r_2 request = findEmojiFontProvider(c).loader.request;
        assertEquals("a.sys", request.authority);
        assertEquals("p.sys", request.packageName);
        // The signature made from hex 0102 comes back as the bytes 1, 2, the only entry of the
        // first certificate list.
        assertArrayEquals(new byte[] {1, 2}, (byte[]) ((List) request.certificates.get(0)).get(0));
    }

    private static void addProvider(Context c, String authority, String packageName, int flags) {
        ResolveInfo info = new ResolveInfo();
        ProviderInfo p = info.providerInfo = new ProviderInfo();
        p.authority = authority;
        p.packageName = packageName;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.flags = flags;
        PackageManager pm = c.getPackageManager();
        shadowOf(pm).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.signingInfo = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(pkg.signingInfo)).setSignatures(new Signature[] {new Signature("0102")});
        shadowOf(pm).installPackage(pkg);
    }

    @Test
    public void readMetadataFindsTheEmjiEntry() throws IOException {
        // The expected 60 is the data start 56 plus the little-endian 4 stored there.
        assertEquals(60, readMetadata(map(0x456D6A69)).bb_pos);
        // A data map with a tag other than the one readMetadata looks for leaves the entry
        // unfound, which readMetadata reports as this IOException.
        IOException e = assertThrows(IOException.class, () -> readMetadata(map(0x78787878)));
        assertEquals("Cannot read metadata.", e.getMessage());
    }

    // 'meta' table at 28 with one data map: dataTag, data at 56
    private static MappedByteBuffer map(int dataTag) throws IOException {
        ByteBuffer font = ByteBuffer.allocate(64);
        font.putInt(0x00010000).putShort((short) 1).putShort((short) 0).putInt(0);
        font.putInt(0x6D657461).putInt(0).putInt(28).putInt(36);
        font.putInt(1).putInt(0).putInt(0).putInt(1);
        // The data map carries the tag under test, with data 28 bytes past the table's start and 8
        // bytes long.
        font.putInt(dataTag).putInt(28).putInt(8);
        // Only the data is little-endian; the font fields before it stay big-endian.
        font.order(ByteOrder.LITTLE_ENDIAN).putInt(4).putInt(0);
        Path file = Files.write(Files.createTempFile("font", ".ttf"), font.array());
        try (FileChannel channel = FileChannel.open(file)) {
            // Closing the channel does not invalidate the mapping, so the buffer stays readable
            // after the try block.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, 64);
        } finally {
            Files.delete(file);
        }
    }

    @Test
    public void dispatchReachesTheHelperOnTheMainLooper() {
        List<Object> calls = new ArrayList<>();
        FocusAndEmojiHelper helper = new FocusAndEmojiHelper() {
            public void setState(int s) { calls.add(s); }
            public void setTypeface(Typeface t) { calls.add(t); }
            public Object handleInput(Uri u, InputEvent e, Continuation c) { return null; }
            public Object loadUri(Uri u, Continuation c) { return null; }
            public boolean onCandidateCompare(o.h_2 x, o.d_2 a, o.d_2 b) { return false; }
            public boolean onNodeCompare(o.h_2 x, o.g_2 a, o.g_2 b) { return false; }
            public boolean onObjectCompare(o.h_2 x, Object a, Object b) { return false; }
            public void runOnThread(o.g_2 a, Thread t) {}
            public FocusAndEmojiHelper withConfig(z5.c_2 c) { return this; }
            public List fetchItems(String n, List p) { return null; }
            public z5.s_2 getState() { return null; }
            public Object resolveValue(Continuation c) { return null; }
            public void swapNodes(o.g_2 a, o.g_2 b) {}
        };
        helper.dispatchStateChanged(3);
        helper.dispatchTypefaceLoaded(Typeface.MONOSPACE);
        // Dispatching only posts, so nothing has arrived before the looper runs.
        assertTrue(calls.isEmpty());
        AppState.idle();
        // Both calls arrive in dispatch order once the looper is idled.
        assertEquals(Arrays.asList(3, Typeface.MONOSPACE), calls);
    }
}
