/*
 * Gathers static geometry helpers for picking the next rectangle to focus in one of four
 * directions, a lookup of an emoji font provider that belongs to a system app, and a reader that
 * finds emoji metadata in a font's bytes, alongside an abstract API for subclasses. The focus
 * helpers work together: isCandidate filters rectangles lying in the direction of travel,
 * overlapsInDirection tests whether a rectangle shares the source's band, getGapDistance and
 * getCenterDistance measure spacing, and isBetterCandidate ranks two candidates using the first
 * two. Every direction helper accepts only 17, 33, 66 and 130 and throws IllegalArgumentException
 * for anything else. dispatchStateChanged and dispatchTypefaceLoaded hand their work to the main
 * thread.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.InputEvent;

import androidx.emoji2.text.u_2;
import androidx.emoji2.text.v_2;


import i.r_2;

import i9.s_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.coroutines.Continuation;

public abstract class FocusAndEmojiHelper {
    public abstract Object handleInput(Uri uri, InputEvent input, Continuation continuation);

    public abstract Object loadUri(Uri uri, Continuation continuation);

    public abstract boolean onCandidateCompare(o.h_2 ext, o.d_2 newNode, o.d_2 currentNode);

    public abstract boolean onNodeCompare(o.h_2 ext, o.g_2 newNode, o.g_2 currentNode);

    public abstract boolean onObjectCompare(o.h_2 ext, Object newNode, Object currentNode);

    public abstract void runOnThread(o.g_2 first, Thread second);

    public abstract void setTypeface(Typeface typeface);

    /**
     * Ranks rect1 against rect2 as the next target from source, returning false unless rect1
     * overlaps source's band and rect2 does not.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
        boolean rect1InBeam = overlapsInDirection(direction, source, rect1);
        boolean rect2InBeam = overlapsInDirection(direction, source, rect2);
        if (rect2InBeam || !rect1InBeam) {
            return false;
        }
        // If rect2 still reaches past source's edge on the side of travel (for 17, its right edge
        // lies right of source.left), rect1 wins outright.
        switch (direction) {
            case 17:
                if (source.left < rect2.right) {
                    return true;
                }
                break;
            case 33:
                if (source.top < rect2.bottom) {
                    return true;
                }
                break;
            case 66:
                if (source.right > rect2.left) {
                    return true;
                }
                break;
            case 130:
                if (source.bottom > rect2.top) {
                    return true;
                }
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // For 17 and 66 rect1 wins whenever both band checks pass; only 33 and 130 go on to
        // compare distances.
        if (direction == 17 || direction == 66) {
            return true;
        }
        int gapDistance = getGapDistance(direction, source, rect1);
        int farEdge;
        int farEdge1;
        switch (direction) {
            case 17:
                farEdge = source.left;
                farEdge1 = rect2.left;
                break;
            case 33:
                farEdge = source.top;
                farEdge1 = rect2.top;
                break;
            case 66:
                farEdge = rect2.right;
                farEdge1 = source.right;
                break;
            case 130:
                farEdge = rect2.bottom;
                farEdge1 = source.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // rect1 wins if its gap is under rect2's far-edge distance, floored at 1; for 33 with
        // source.top 100, rect1.bottom 80 and rect2.top 40, the gap 20 is under 60, so true.
        return gapDistance < Math.max(1, farEdge - farEdge1);
    }

    /**
     * For 17 and 66 it tests vertical overlap, for 33 and 130 horizontal overlap; shared edges
     * count, so a source spanning 10 to 50 and a rect spanning 50 to 90 overlap.
     */
    public static boolean overlapsInDirection(int direction, Rect source, Rect rect) {
        if (direction == 17 || direction == 66) {
            return rect.bottom >= source.top && rect.top <= source.bottom;
        }
        if (direction == 33 || direction == 130) {
            return rect.right >= source.left && rect.left <= source.right;
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Wraps the first system-app provider answering the LOAD_EMOJI_FONT intent, with its signing
     * certificates, in a v_2; returns null when none is found or its package cannot be looked up.
     */
    public static v_2 findEmojiFontProvider(Context context) {
        // Which helper reads package signatures depends on whether the device runs API 28 or
        // later.
        d4.e_2 signatureHelper = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2(5) : new androidx.emoji2.text.c_2(5);
        PackageManager packageManager = context.getPackageManager();
        s_2.d(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        ProviderInfo providerInfo = null;
        Iterator it = packageManager.queryIntentContentProviders(intent, 0).iterator();
        // Pick the first provider that belongs to a system app
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ProviderInfo providerInfo2 = ((ResolveInfo) it.next()).providerInfo;
            // Resolve entries without provider info are skipped rather than ending the search.
            if (providerInfo2 == null) {
                continue;
            } else {
                ApplicationInfo applicationInfo = providerInfo2.applicationInfo;
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    providerInfo = providerInfo2;
                    break;
                }
            }
        }
        r_2 config = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                // Every signature becomes a byte array, and the whole list is passed as a single
                // certificate set.
                Signature[] signatures = signatureHelper.j(packageManager, packageName);
                ArrayList arrayList = new ArrayList();
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                config = new r_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (config != null) {
            return new v_2(new u_2(context, config));
        }
        return null;
    }

    /**
     * Tests whether rect1 lies in the direction from rect, the source: for 17, a source spanning
     * 100 to 200 accepts rect1 spanning 20 to 80 but rejects one whose left is also 100, since
     * rect.left must be greater than rect1.left.
     */
    public static boolean isCandidate(int direction, Rect rect, Rect rect1) {
        if (direction == 17) {
            int i = rect.right;
            int i2 = rect1.right;
            if ((i > i2 || rect.left >= i2) && rect.left > rect1.left) {
                return true;
            }
        } else if (direction == 33) {
            int i3 = rect.bottom;
            int i4 = rect1.bottom;
            if ((i3 > i4 || rect.top >= i4) && rect.top > rect1.top) {
                return true;
            }
        } else if (direction == 66) {
            int i5 = rect.left;
            int i6 = rect1.left;
            if ((i5 < i6 || rect.right <= i6) && rect.right < rect1.right) {
                return true;
            }
        } else {
            if (direction != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            int i7 = rect.top;
            int i8 = rect1.top;
            if ((i7 < i8 || rect.bottom <= i8) && rect.bottom < rect1.bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Distance from the source's side facing the move to rect1's near side, clamped at 0 on
     * overlap; for 33, source.top 100 and rect1.bottom 80 give 20, while rect1.bottom 120 gives 0.
     */
    public static int getGapDistance(int direction, Rect rect, Rect rect1) {
        int i;
        int i2;
        if (direction == 17) {
            i = rect.left;
            i2 = rect1.right;
        } else if (direction == 33) {
            i = rect.top;
            i2 = rect1.bottom;
        } else if (direction == 66) {
            i = rect1.left;
            i2 = rect.right;
        } else {
            if (direction != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            i = rect1.top;
            i2 = rect.bottom;
        }
        return Math.max(0, i - i2);
    }

    /**
     * Distance between centres on the axis across the move, using integer halves; for 17, tops 0
     * and 30 with heights 40 and 20 give centres 20 and 40, so 20.
     */
    public static int getCenterDistance(int direction, Rect rect, Rect rect1) {
        int center;
        int center1;
        if (direction == 17 || direction == 66) {
            center = rect.height() / 2 + rect.top;
            center1 = rect1.height() / 2 + rect1.top;
        } else if (direction == 33 || direction == 130) {
            center = rect.width() / 2 + rect.left;
            center1 = rect1.width() / 2 + rect1.left;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return Math.abs(center - center1);
    }

    /**
     * Works on a duplicate, so the caller's buffer keeps its position and byte order; throws
     * IOException if there are over 100 tables, no meta tag, or no emoji data tag.
     */
    public static v0.b_2 readMetadata(MappedByteBuffer buffer) throws IOException {
        ByteBuffer byteBufferDuplicate = buffer.duplicate();
        z4.c_2 reader = new z4.c_2(byteBufferDuplicate);
        reader.w(4);
        // Masking reads the 16-bit count as unsigned, 0 to 65535, before the limit of 100 is
        // applied.
        int tableCount = ((ByteBuffer) reader.b).getShort() & 65535;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        reader.w(6);
        long length = -1;
        int i = 0;
        // Scans each table record's tag; the first match keeps that record's u() value as length
        // and stops, otherwise length stays -1.
        while (true) {
            if (i >= tableCount) {
                break;
            }
            int i2 = ((ByteBuffer) reader.b).getInt();
            reader.w(4);
            long j = reader.u();
            reader.w(4);
            // 'meta' table tag
            if (1835365473 == i2) {
                length = j;
                break;
            }
            i++;
        }
        if (length != -1) {
            // The argument is length minus the current position, and each entry offset below is
            // likewise added to length.
            reader.w((int) (length - ((ByteBuffer) reader.b).position()));
            reader.w(12);
            long j2 = reader.u();
            // Only the first entry with either data tag is used; a list with neither falls through
            // to the IOException.
            for (int i3 = 0; i3 < j2; i3++) {
                int i4 = ((ByteBuffer) reader.b).getInt();
                long length2 = reader.u() + length;
                reader.u();
                // 'Emji' or 'emji' data tag
                if (1164798569 == i4 || 1701669481 == i4) {
                    byteBufferDuplicate.position((int) length2);
                    v0.b_2 metadataList = new v0.b_2();
                    // Little-endian order is set before the root offset is read; that offset
                    // counts from the current position, and their sum goes to metadataList.b.
                    byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
                    metadataList.b(byteBufferDuplicate.position() + byteBufferDuplicate.getInt(byteBufferDuplicate.position()), byteBufferDuplicate);
                    return metadataList;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Makes a new main-looper Handler per call, so the StateTask always runs later on the main
     * thread, never within this call.
     */
    public void dispatchStateChanged(final int state) {
        new Handler(Looper.getMainLooper()).post(new StateTask(state, 0, this));
    }

    /**
     * Same pattern as dispatchStateChanged, queuing a TypefaceTask that carries this typeface.
     */
    public void dispatchTypefaceLoaded(final Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(new TypefaceTask(1, this, typeface));
    }

    public abstract FocusAndEmojiHelper withConfig(z5.c_2 config);

    public abstract List fetchItems(String name, List props) throws SSLPeerUnverifiedException;

    public abstract z5.s_2 getState();

    public abstract Object resolveValue(Continuation block);

    public abstract void setState(int arg);

    public abstract void swapNodes(o.g_2 first, o.g_2 nextState);
}
