/*
 * Maps names to classes of the imported com.verizon.ads SDK, and to accessor callbacks over its
 * objects, for the PlacementInfo base to use. resolveClass and getHandlers compare or key on
 * strings that decodeString builds from the encodedChars table, so the static initializer must
 * have filled that table first. Each Handler2 in getHandlers casts its list arguments and calls a
 * package-private static wrapper, which calls a private getter that invokes the SDK method.
 * Wrappers and getters also advance the shared opIndex/opCounter counters, and decodeString shares
 * DecoderState under its lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final PlacementInfo subclass whose overrides supply a version string, a name-to-class lookup and
 * a handler map; the overrides rely on the static wrappers and on decodeString for all their
 * names.
 */
public final class VasClassRegistry extends PlacementInfo {
    /**
     * Shared static counter, starting at 0. Each write stores some counter plus an odd constant,
     * taken mod 128, so after any write it lies in 0..127. Neither counter is synchronized.
     */
    private static int opIndex;
    /**
     * Starts at 1. Each counter step reads one counter and writes this one or opIndex, so the
     * values seen by any call depend on every earlier call in the process.
     */
    private static int opCounter = 1;
    /**
     * Table of 1001 chars that decodeString slices by offset and length; it is assigned once in
     * the static initializer and only read afterwards.
     */
    private static char[] encodedChars;
    /**
     * Long multiplier used by decodeString. The product index * cipherKey is a long, and only its
     * low 16 bits survive the final cast to char.
     */
    private static long cipherKey;

    static {
        // Any failure while filling the table is passed to rethrow and thrown unchanged, so class
        // initialization fails instead of continuing with encodedChars unset.
        try {
            char[] chars = new char[1001];
            // The ISO-8859-1 bytes of the literal are viewed as a big-endian char buffer, two
            // bytes per char, and 1001 chars are copied out. The buffer must therefore hold at
            // least 2002 bytes, or get throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1001);
            encodedChars = chars;
            cipherKey = -7110271445944977425L;
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException only so that this throw statement
            // compiles; rethrow itself throws the original Throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the AdContent of a web interstitial adapter via getWebAdapterContent. With opIndex
     * at 0 on entry, step is 93, so opCounter becomes 93 and flag is 1.
     */
    static AdContent webAdapterContent(InterstitialWebAdapter adapter) {
        int step = opIndex + 93;
        opCounter = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        AdContent content = getWebAdapterContent(adapter);
        if (flag != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        // next is opCounter plus 51 mod 128, written back to opIndex. After getWebAdapterContent
        // has moved opCounter, this uses the updated value, not the 93 set above.
        int next = opCounter + 51;
        opIndex = next % 128;
        int parity = next % 2;
        return content;
    }

    /**
     * Returns the SDK site id through getSiteId. On a first call with opCounter 1, step is 122, so
     * opIndex becomes 122. getSiteId then sets opCounter to 7 and opIndex to 8, and next here is 8
     * + 69 = 77, which is stored in opCounter.
     */
    static String siteId() {
        int step = opCounter + 121;
        opIndex = step % 128;
        int parity = step % 2;
        String siteId = getSiteId();
        int next = opIndex + 69;
        opCounter = next % 128;
        int nextParity = next % 2;
        return siteId;
    }

    /**
     * Returns the demand source string of a CreativeInfo via getDemandSource. A null info throws
     * NullPointerException inside that getter when it calls getDemandSource on it.
     */
    static String demandSource(CreativeInfo info) {
        int step = opIndex + 23;
        opCounter = step % 128;
        int parity = step % 2;
        String demandSource = getDemandSource(info);
        int next = opCounter + 97;
        opIndex = next % 128;
        int nextParity = next % 2;
        return demandSource;
    }

    /**
     * Returns the placement id of an inline view via getInlinePlacementId. Unlike most wrappers,
     * it updates a counter only once, before the delegate call.
     */
    static String inlinePlacementId(InlineAdView view) {
        int step = opIndex + 107;
        opCounter = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        String placementId = getInlinePlacementId(view);
        if (flag != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return placementId;
    }

    /**
     * Returns the content string of an AdContent through getContentText. Both step and next read
     * opCounter and write opIndex; between them, opCounter is changed only by getContentText.
     */
    static String contentText(AdContent content) {
        int step = opCounter + 105;
        opIndex = step % 128;
        int parity = step % 2;
        int one = 1;
        int flag = parity != 0 ? 1 : 0;
        String text = getContentText(content);
        if (flag != 0) {
            try {
                ((VasClassRegistry) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = opCounter + 33;
        opIndex = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                ((VasClassRegistry) null).superHashCode();
                return text;
            } catch (Throwable error) {
                throw error;
            }
        }
        return text;
    }

    /**
     * Returns the metadata map of an AdContent via getContentMetadata, as a raw Map. The 41/95
     * tags below reduce to a parity test: an odd next returns at once.
     */
    static Map contentMetadata(AdContent content) {
        int step = opCounter + 91;
        opIndex = step % 128;
        int parity = step % 2;
        Map<String, Object> map = getContentMetadata(content);
        int next = opIndex + 3;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 41 : 95) != 41) {
            return map;
        }
        try {
            ((VasClassRegistry) null).superHashCode();
            return map;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Installs a VASTControllerListener on a controller through setControllerListener. Nothing is
     * returned, so the handler that calls this returns null.
     */
    static void applyControllerListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int step = opIndex + 51;
        opCounter = step % 128;
        int parity = step % 2;
        setControllerListener(controller, listener);
        int next = opIndex + 117;
        opCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Returns the AdContent held by a VAST interstitial adapter via getVastAdapterContent. step
     * and next both start from opIndex, which the getter does not write, so next is step plus 70
     * before the mod.
     */
    static AdContent vastAdapterContent(InterstitialVASTAdapter adapter) {
        int step = opIndex + 27;
        opCounter = step % 128;
        int parity = step % 2;
        AdContent content = getVastAdapterContent(adapter);
        int next = opIndex + 97;
        opCounter = next % 128;
        int nextParity = next % 2;
        return content;
    }

    /**
     * Returns the AdSession of an interstitial ad through getInterstitialAdSession; the 79/86 tag
     * only records whether step was even.
     */
    static AdSession interstitialAdSession(InterstitialAd ad) {
        int step = opIndex + 19;
        opCounter = step % 128;
        int flag = step % 2 == 0 ? 79 : 86;
        AdSession session = getInterstitialAdSession(ad);
        if (flag != 86) {
            try {
                ((VasClassRegistry) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return session;
    }

    /**
     * Returns an inline view's AdSession via getInlineAdSession. step and next both read
     * opCounter, which that getter leaves unchanged because it writes only opIndex, so next is
     * step plus 68 before the mod.
     */
    static AdSession inlineAdSession(InlineAdView view) {
        int step = opCounter + 39;
        opIndex = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        AdSession session = getInlineAdSession(view);
        if (flag != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = opCounter + 107;
        opIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 16 / 0;
                return session;
            } catch (Throwable error) {
                throw error;
            }
        }
        return session;
    }

    /**
     * Returns the CreativeInfo of a VASPlacement via getPlacementCreativeInfo. That getter writes
     * only opIndex, so both step and next see the same opCounter and next is step minus 34 before
     * the mod.
     */
    static CreativeInfo placementCreativeInfo(VASPlacement placement) {
        int step = opCounter + 99;
        opIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        int flag = parity != 0 ? 0 : 1;
        CreativeInfo info = getPlacementCreativeInfo(placement);
        if (flag == 0) {
            try {
                ((VasClassRegistry) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = opCounter + 65;
        opIndex = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((VasClassRegistry) null).superHashCode();
                return info;
            } catch (Throwable error) {
                throw error;
            }
        }
        return info;
    }

    /**
     * Returns the creative id of a CreativeInfo through getCreativeId; the 51/87 tag encodes the
     * parity of step.
     */
    static String creativeId(CreativeInfo info) {
        int step = opIndex + 37;
        opCounter = step % 128;
        int flag = step % 2 == 0 ? 51 : 87;
        String creativeId = getCreativeId(info);
        if (flag != 87) {
            try {
                ((VasClassRegistry) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = opCounter + 111;
        opIndex = next % 128;
        int parity = next % 2;
        return creativeId;
    }

    /**
     * Returns an interstitial ad's placement id via getInterstitialPlacementId. The tag test below
     * reduces to parity: an odd next returns directly.
     */
    static String interstitialPlacementId(InterstitialAd ad) {
        int step = opIndex + 81;
        opCounter = step % 128;
        int parity = step % 2;
        String placementId = getInterstitialPlacementId(ad);
        int next = opIndex + 121;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return placementId;
        }
        try {
            int length = ((Object[]) null).length;
            return placementId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Passes the placement id to PlacementInfo unchanged; this class keeps no per-instance state
     * of its own.
     */
    public VasClassRegistry(String placementId) {
        super(placementId);
    }

    /**
     * Looks up a field of the SDK's BuildConfig class through the FieldCache held by
     * ReflectionRegistry, using a decoded name as the key, and returns the value found. Any
     * Throwable during the lookup yields null.
     */
    @Override
    public final String getVersion() {
        int i = opCounter + 89;
        opIndex = i % 128;
        // The 14/16 tag only selects which arguments decodeString receives. Both branches use the
        // same cache and the same class.
        int branch = i % 2 != 0 ? 14 : 16;
        String version;
        try {
            FieldCache cache;
            Class<BuildConfig> type;
            String key;
            if (branch != 14) {
                cache = ReflectionRegistry.getInstance().getFieldCache();
                type = BuildConfig.class;
                key = decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), android.os.Process.myPid() >> 22);
            } else {
                cache = ReflectionRegistry.getInstance().getFieldCache();
                type = BuildConfig.class;
                key = decodeString((char) (ViewConfiguration.getJumpTapTimeout() % 93),
                        77 >> ViewConfiguration.getKeyRepeatTimeout() % 68, android.os.Process.myPid() >>> 0);
            }
            // The key is interned before the lookup, so equal names passed to find share one
            // String instance.
            version = cache.find(type, key.intern());
        } catch (Throwable unused) {
            return null;
        }
        // The counters advance only on the success path; the early null return skips this update.
        int next = opIndex + 101;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 94 / 0;
                return version;
            } catch (Throwable error) {
                throw error;
            }
        }
        return version;
    }

    /**
     * Returns the SDK class registered under name, or null for an unknown name. The first switch
     * narrows the choice by name.hashCode() and confirms it with equals against a decoded string,
     * leaving a small index. The second switch turns that index into a class, and some pairs of
     * indices share one class. A null name throws NullPointerException at hashCode.
     */
    @Override
    final Class resolveClass(String name) {
        int hashCode = name.hashCode();
        // missTag, oddTag and hit are fixed values used only in the parity and equals tests below.
        int missTag = 15;
        int oddTag = 12;
        int hit = 1;
        int index = 0;
        // Leaving this labelled block with break lookup keeps the chosen index. A plain break out
        // of the switch falls to index = -1, which the second switch maps to null.
        lookup: {
            switch (hashCode) {
                case -1985702360:
                    // The full comparison confirms the hash match, since different strings can
                    // share a hashCode. Index 2 selects WebViewActivity.
                    if (name.equals(decodeString((char) Drawable.resolveOpacity(0, 0), AndroidCharacter.getMirror('0') - 33,
                            TextUtils.indexOf("", '0') + 59).intern())) {
                        int step = opCounter + 101;
                        opIndex = step % 128;
                        int parity = step % 2;
                        index = 2;
                        break lookup;
                    }
                    break;
                case -1886126167:
                    {
                        // Both fractions feed only sign tests that set part of the decodeString
                        // arguments.
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float otherFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decodeString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (otherFraction > 0.0F ? 1 : otherFraction == 0.0F ? 0 : -1) + 44,
                                269 - View.MeasureSpec.getSize(0)).intern())) {
                            // The index depends on the parity of opIndex + 43. An odd step gives 9
                            // (InlineAdView); an even step gives 56, which has no case below and
                            // yields null.
                            int step = opIndex + 43;
                            opCounter = step % 128;
                            if ((step % 2 == 0 ? 34 : oddTag) != 34) {
                                index = 9;
                                break lookup;
                            }
                            index = 56;
                            break lookup;
                        }
                        break;
                    }
                case -1770293112:
                    {
                        // The CPU and thread clock readings enter only sign comparisons that
                        // adjust the decodeString arguments.
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decodeString((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                7 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                501 - (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1))
                                .intern())) {
                            // Index 18 maps to VASAds.
                            index = 18;
                            break lookup;
                        }
                        break;
                    }
                case -1695562663:
                    if (name.equals(decodeString((char) (TextUtils.indexOf("", "", 0) + 63548), View.getDefaultSize(0, 0) + 17,
                            632 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                        // Index 27 maps to VASActivity.VASActivityConfig; the counter update here
                        // does not change the result.
                        int step = opIndex + 117;
                        opCounter = step % 128;
                        int parity = step % 2;
                        index = 27;
                        break lookup;
                    }
                    break;
                case -1577933199:
                    if (name.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, 373 - View.MeasureSpec.getMode(0))
                            .intern())) {
                        // Index 12 maps to VASAdsWebView, the same class as index 13.
                        int step = opCounter + 91;
                        opIndex = step % 128;
                        int parity = step % 2;
                        index = 12;
                        break lookup;
                    }
                    break;
                case -1275452944:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (name.equals(decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43519),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 14,
                                685 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                            // A match sets index to 1 only as a flag. The test below then replaces
                            // it with 30 (WebController), while a mismatch leaves 0 and breaks out
                            // to -1.
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        index = 30;
                        break lookup;
                    }
                case -1247968508:
                    if (name.equals(decodeString((char) ExpandableListView.getPackedPositionGroup(0L),
                            45 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 212).intern())) {
                        // Index 7 shares MRAIDExpandedActivity with index 6.
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1093658057:
                    if (name.equals(decodeString((char) (38343 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            View.resolveSizeAndState(0, 0, 0) + 11, Color.blue(0) + 12).intern())) {
                        // A match leaves index at its initial 0, which the second switch maps to
                        // VASActivity, like index 1.
                        break lookup;
                    }
                    break;
                case -1041559633:
                    if (name.equals(decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 15, 728 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        // Index 33 maps to WaterfallResult.
                        index = 33;
                        break lookup;
                    }
                    break;
                case -934975289:
                    // The 57/40 tags reduce to the equals result. A match gives 57, which is not
                    // 40, and selects index 20 (InlineAdAdapter.InlineAdAdapterListener).
                    if ((name.equals(decodeString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6867),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23,
                            TextUtils.getOffsetBefore("", 0) + 522).intern()) ? 57 : 40) != 40) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case -832601017:
                    if (name.equals(decodeString((char) (61188 - Color.alpha(0)), TextUtils.lastIndexOf("", '0', 0, 0) + 55,
                            73 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                        // Index 3 shares WebViewActivity with index 2.
                        index = 3;
                        break lookup;
                    }
                    break;
                case -744650788:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (name.equals(decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (byte) KeyEvent.getModifierMetaStateMask() + 664).intern())) {
                            // The class depends on the parity of opCounter + 117. An odd step
                            // picks 34 (VASTVideoView); an even one picks 29
                            // (VASTController.VASTControllerListener).
                            int step = opCounter + 117;
                            opIndex = step % 128;
                            if (step % 2 != 0) {
                                index = 34;
                                break lookup;
                            }
                            index = 29;
                            break lookup;
                        }
                        break;
                    }
                case -716864842:
                    {
                        char key = (char) (12426 - (byte) KeyEvent.getModifierMetaStateMask());
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeString(key, 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 560).intern())) {
                            // Index 22 maps to AdContent.
                            index = 22;
                            break lookup;
                        }
                        break;
                    }
                case -679258090:
                    {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decodeString((char) ((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) - 1),
                                37 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", "", 0) + 386)
                                .intern())) {
                            // Index 13 maps to VASAdsWebView, the same class as index 12.
                            index = 13;
                            break lookup;
                        }
                        break;
                    }
                case -550936197:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decodeString((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                12 - Color.red(0), (ViewConfiguration.getPressedStateDuration() >> 16) + 127).intern())) {
                            // Index 4 shares VASTActivity with index 5.
                            index = 4;
                            break lookup;
                        }
                        break;
                    }
                case -498709917:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (name.equals(decodeString((char) (63626
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 22, (android.os.Process.myPid() >> 22) + 449)
                                .intern())) {
                            // Index 16 maps to InterstitialAd.InterstitialAdListener.
                            index = 16;
                            break lookup;
                        }
                        break;
                    }
                case -127691628:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 62591),
                            29 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            471 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                        // Index 17 maps to InterstitialAdAdapter.InterstitialAdAdapterListener.
                        index = 17;
                        break lookup;
                    }
                    break;
                case 19250561:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The 56/34 tags reduce to the equals result. A mismatch yields 34 and
                        // breaks out to -1; a match goes on to index 8 (InlineAdView).
                        if ((name.equals(decodeString((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 20315),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11,
                                257 - TextUtils.indexOf("", "", 0)).intern()) ? 56 : 34) != 56) {
                            break;
                        }
                        index = 8;
                        break lookup;
                    }
                case 60535239:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        // The condition holds exactly when the names are equal: the negated equals
                        // yields 0 on a mismatch and hit (1) on a match. Index 25 maps to
                        // InterstitialWebAdapter.
                        if ((!name.equals(decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 22,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 587).intern()) ? 0 : hit) != 0) {
                            index = 25;
                            break lookup;
                        }
                        break;
                    }
                case 316592339:
                    if (name.equals(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            android.os.Process.getGidForName("") + 10,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 569).intern())) {
                        // Index 23 maps to AdSession.
                        index = 23;
                        break lookup;
                    }
                    break;
                case 320151695:
                    if (name.equals(decodeString((char) (AndroidCharacter.getMirror('0') - 48), 13 - TextUtils.indexOf("", '0', 0),
                            435 - (android.os.Process.myPid() >> 22)).intern())) {
                        // An even opIndex + 99 gives 64, which has no case below and yields null.
                        // An odd one gives 15 (InterstitialAd).
                        int step = opIndex + 99;
                        opCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 64;
                            break lookup;
                        }
                        index = 15;
                        break lookup;
                    }
                    break;
                case 658170611:
                    if ((name.equals(decodeString((char) (TextUtils.indexOf("", '0', 0) + 1),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 545).intern()) ? 66 : 33) != 66) {
                        break;
                    }
                    // Reached only when the 66/33 test saw equal names; index 21 maps to
                    // InlineAdAdapter.
                    index = 21;
                    break lookup;
                case 791823967:
                    {
                        char key = (char) (64400 - Color.argb(0, 0, 0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString(key, 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                190 - TextUtils.lastIndexOf("", '0')).intern())) {
                            int step = opIndex + 117;
                            opCounter = step % 128;
                            int parity = step % 2;
                            // Index 6 maps to MRAIDExpandedActivity, shared with index 7.
                            index = 6;
                            break lookup;
                        }
                        break;
                    }
                case 904737560:
                    {
                        char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44916);
                        int length = 52 - View.getDefaultSize(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if ((name.equals(decodeString(key, length, 140 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())
                                ? 66 : 15) != 66) {
                            break;
                        }
                        // Reached only on a match, since the 66/15 test breaks on a mismatch;
                        // index 5 maps to VASTActivity.
                        index = 5;
                        break lookup;
                    }
                case 1082677956:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if ((!name.equals(decodeString((char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1), View.MeasureSpec.getSize(0) + 21,
                                697 - TextUtils.indexOf("", '0')).intern()) ? 0 : hit) != 0) {
                            // Same negated-equals form as the 60535239 case; index 31 maps to
                            // WebController.WebControllerListener.
                            index = 31;
                            break lookup;
                        }
                        break;
                    }
                case 1229221076:
                    if (name.equals(decodeString((char) (57597 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            12 - android.os.Process.getGidForName(""), (android.os.Process.myPid() >> 22) + 743)
                            .intern())) {
                        // Index 34 maps to VASTVideoView, the class the -744650788 case also
                        // reaches on an odd step.
                        index = 34;
                        break lookup;
                    }
                    break;
                case 1327838359:
                    {
                        char key = (char) (-1 - MotionEvent.axisFromString(""));
                        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 23;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(decodeString(key, length,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 609)
                                .intern())) {
                            int step = opIndex + 7;
                            opCounter = step % 128;
                            int parity = step % 2;
                            // Index 26 maps to InterstitialVASTAdapter.
                            index = 26;
                            break lookup;
                        }
                        break;
                    }
                case 1379339461:
                    if (name.equals(decodeString((char) Color.blue(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42,
                            331 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                        // Index 11 maps to VASAdsMRAIDWebView, shared with index 10.
                        index = 11;
                        break lookup;
                    }
                    break;
                case 1580628368:
                    if (name.equals(decodeString((char) (65315 - ExpandableListView.getPackedPositionChild(0L)),
                            16 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 506).intern())) {
                        // Index 19 maps to InlineAdView.InlineAdListener.
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1629516599:
                    if (name.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            9 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 578).intern())) {
                        // Index 24 maps to DataStore.
                        index = 24;
                        break lookup;
                    }
                    break;
                case 1715070728:
                    {
                        char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 37533);
                        int length = 14 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeString(key, length, 650 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))
                                .intern())) {
                            // Index 28 maps to VASTController.
                            index = 28;
                            break lookup;
                        }
                        break;
                    }
                case 1785823050:
                    // The test is inverted here. A mismatch sets the flag 1 and breaks out to -1,
                    // while a match keeps 0 and becomes index 10 (VASAdsMRAIDWebView).
                    if (!name.equals(decodeString((char) (View.MeasureSpec.getSize(0) + 15216),
                            TextUtils.getOffsetBefore("", 0) + 18,
                            313 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 1790335218:
                    {
                        char key = (char) (26230 - TextUtils.indexOf("", "", 0, 0));
                        int length = KeyEvent.normalizeMetaState(0) + 9;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        if (name.equals(decodeString(key, length, 719 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                            int step = opIndex + 15;
                            opCounter = step % 128;
                            int parity = step % 2;
                            // Index 32 maps to Waterfall.
                            index = 32;
                            break lookup;
                        }
                        break;
                    }
                case 1942105373:
                    {
                        char key = (char) (View.resolveSizeAndState(0, 0, 0) + 31314);
                        int length = 12 - Gravity.getAbsoluteGravity(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decodeString(key, length,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 422)
                                .intern())) {
                            // Index 14 maps to CreativeInfo.
                            index = 14;
                            break lookup;
                        }
                        break;
                    }
                case 2112693234:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int length = TextUtils.getCapsMode("", 0, 0) + 35;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decodeString(key, length,
                                23 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                            // Index 1 maps to VASActivity, sharing that class with index 0.
                            index = 1;
                            break lookup;
                        }
                        break;
                    }
                // A hash with no case breaks out of the switch and reaches index = -1.
                default:
                    break;
            }
            // Reached by every plain break: a hash or string mismatch, or a flag case that
            // rejected the name.
            index = -1;
        }
        // Indices 0 to 34 are mapped. The value -1 and the parity-chosen 56 and 64 fall to default
        // and return null.
        switch (index) {
            case 0:
            case 1:
                return VASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return VASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return VASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return VASAds.class;
            case 19:
                return InlineAdView.InlineAdListener.class;
            case 20:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 21:
                return InlineAdAdapter.class;
            case 22:
                return AdContent.class;
            case 23:
                return AdSession.class;
            case 24:
                {
                    // DataStore is the result for index 24; opCounter is first set from opIndex +
                    // 95.
                    Class<DataStore> type = DataStore.class;
                    int step = opIndex + 95;
                    opCounter = step % 128;
                    if ((step % 2 == 0 ? 84 : missTag) != 84) {
                        return type;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return type;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            case 25:
                return InterstitialWebAdapter.class;
            case 26:
                return InterstitialVASTAdapter.class;
            case 27:
                return VASActivity.VASActivityConfig.class;
            case 28:
                return VASTController.class;
            case 29:
                return VASTController.VASTControllerListener.class;
            case 30:
                return WebController.class;
            case 31:
                return WebController.WebControllerListener.class;
            case 32:
                return Waterfall.class;
            case 33:
                return WaterfallResult.class;
            case 34:
                return VASTVideoView.class;
            // Null tells the caller that the name is not one of the known SDK types.
            default:
                return null;
        }
    }

    /**
     * Builds a fresh HashMap of 13 handlers on each call, keyed by interned decoded names. Each
     * handler reads its arguments from the list by position and ignores commandArgs. A wrong
     * argument type throws ClassCastException, and a list that is too short throws from list.get.
     * Entries are plain put calls, so two equal decoded names would leave only the later handler.
     */
    @Override
    final Map<String, Handler2> getHandlers() {
        Map<String, Handler2> map = new HashMap<>();
        // The site id handler reads nothing from the list, so an empty list is accepted.
        char siteIdKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeString(siteIdKey, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8,
                756 - Color.argb(0, 0, 0, 0)).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.siteId();
            }
        });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Expects an InterstitialAd at position 0 and returns its placement id.
        map.put(decodeString((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                Color.argb(0, 0, 0, 0) + 26, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 765).intern(),
                new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.interstitialPlacementId((InterstitialAd) list.get(0));
            }
        });
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Expects an InterstitialAd at position 0 and returns its AdSession.
        map.put(decodeString((char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 60637),
                TextUtils.getTrimmedLength("") + 24, 791 - Drawable.resolveOpacity(0, 0)).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.interstitialAdSession((InterstitialAd) list.get(0));
            }
        });
        char inlineIdKey = (char) View.combineMeasuredStates(0, 0);
        int inlineIdLength = Color.red(0) + 20;
        float maxVolume = AudioTrack.getMaxVolume();
        // Expects an InlineAdView at position 0 and returns its placement id.
        map.put(decodeString(inlineIdKey, inlineIdLength, 816 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.inlinePlacementId((InlineAdView) list.get(0));
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Expects an InlineAdView at position 0 and returns its AdSession.
        map.put(decodeString((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 53388),
                66 - AndroidCharacter.getMirror('0'), 835 - Color.red(0)).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.inlineAdSession((InlineAdView) list.get(0));
            }
        });
        // Expects a VASPlacement at position 0. The CreativeInfo it returns has the argument type
        // taken by the creative id and demand source handlers below.
        map.put(decodeString((char) (34202 - Color.alpha(0)), -16777201 - Color.rgb(0, 0, 0), 853 - Color.red(0)).intern(),
                new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.placementCreativeInfo((VASPlacement) list.get(0));
            }
        });
        // Expects a CreativeInfo at position 0 and returns its creative id.
        map.put(decodeString((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 46238), Color.blue(0) + 13,
                868 - KeyEvent.getDeadChar(0, 0)).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.creativeId((CreativeInfo) list.get(0));
            }
        });
        // Expects a CreativeInfo at position 0 and returns its demand source.
        map.put(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                881 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.demandSource((CreativeInfo) list.get(0));
            }
        });
        // Expects an InterstitialWebAdapter at position 0. Its AdContent result fits the text and
        // metadata handlers below.
        map.put(decodeString((char) (25947 - Color.argb(0, 0, 0, 0)), 31 - KeyEvent.keyCodeFromString(""),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 896).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.webAdapterContent((InterstitialWebAdapter) list.get(0));
            }
        });
        char vastContentKey = (char) (61327 - View.resolveSize(0, 0));
        int vastContentLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 28;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Expects an InterstitialVASTAdapter at position 0 and returns its AdContent.
        map.put(decodeString(vastContentKey, vastContentLength, 928 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.vastAdapterContent((InterstitialVASTAdapter) list.get(0));
            }
        });
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Expects an AdContent at position 0 and returns its content string.
        map.put(decodeString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                AndroidCharacter.getMirror('0') - 38, 954 - TextUtils.indexOf("", '0')).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.contentText((AdContent) list.get(0));
            }
        });
        // Expects an AdContent at position 0 and returns its metadata map.
        map.put(decodeString((char) TextUtils.indexOf("", "", 0), 11 - (ViewConfiguration.getTapTimeout() >> 16),
                965 - Gravity.getAbsoluteGravity(0, 0)).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                return VasClassRegistry.contentMetadata((AdContent) list.get(0));
            }
        });
        char listenerKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int listenerLength = 24 - TextUtils.indexOf("", '0', 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The only two-argument handler: position 0 is the VASTController and position 1 the
        // listener to install. It returns null because the wrapper is void.
        map.put(decodeString(listenerKey, listenerLength, 977 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> list, CommandArgs commandArgs) {
                VasClassRegistry.applyControllerListener((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
                return null;
            }
        });
        // The counters advance once, after the map is complete.
        int step = opCounter + 73;
        opIndex = step % 128;
        int parity = step % 2;
        return map;
    }

    /**
     * Reads the site id from the static VASAds.getSiteId. No SDK object is needed, which is why
     * its handler takes no arguments.
     */
    private static String getSiteId() {
        int step = opIndex + 13;
        opCounter = step % 128;
        int parity = step % 2;
        String siteId = VASAds.getSiteId();
        int next = opCounter + 1;
        opIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            try {
                ((VasClassRegistry) null).superHashCode();
                return siteId;
            } catch (Throwable error) {
                throw error;
            }
        }
        return siteId;
    }

    /**
     * Calls getPlacementId on the ad; a null ad throws NullPointerException here, before any flag
     * test.
     */
    private static String getInterstitialPlacementId(InterstitialAd interstitialAd) {
        int step = opIndex + 109;
        opCounter = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        String placementId = interstitialAd.getPlacementId();
        if (flag == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = opCounter + 73;
        opIndex = next % 128;
        int parity = next % 2;
        return placementId;
    }

    /**
     * Calls getAdSession on the interstitial ad and returns the result as received.
     */
    private static AdSession getInterstitialAdSession(InterstitialAd interstitialAd) {
        int step = opIndex + 117;
        opCounter = step % 128;
        int flag = step % 2 == 0 ? 60 : 38;
        AdSession adSession = interstitialAd.getAdSession();
        if (flag == 60) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = opCounter + 11;
        opIndex = next % 128;
        int parity = next % 2;
        return adSession;
    }

    /**
     * Calls getPlacementId on the inline view. It writes opCounter from opIndex, then opIndex from
     * opCounter.
     */
    private static String getInlinePlacementId(InlineAdView inlineAdView) {
        int step = opIndex + 113;
        opCounter = step % 128;
        int parity = step % 2;
        String placementId = inlineAdView.getPlacementId();
        int next = opCounter + 77;
        opIndex = next % 128;
        int nextParity = next % 2;
        return placementId;
    }

    /**
     * Calls getAdSession on the inline view. Both counter steps read opCounter and write opIndex,
     * so this getter leaves opCounter unchanged.
     */
    private static AdSession getInlineAdSession(InlineAdView inlineAdView) {
        int step = opCounter + 101;
        opIndex = step % 128;
        int parity = step % 2;
        AdSession adSession = inlineAdView.getAdSession();
        int next = opCounter + 111;
        opIndex = next % 128;
        int nextParity = next % 2;
        return adSession;
    }

    /**
     * Calls getCreativeInfo on the placement. Like getInlineAdSession, it writes only opIndex.
     */
    private static CreativeInfo getPlacementCreativeInfo(VASPlacement placement) {
        int step = opCounter + 5;
        opIndex = step % 128;
        int parity = step % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int next = opCounter + 59;
        opIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 52 / 0;
                return creativeInfo;
            } catch (Throwable error) {
                throw error;
            }
        }
        return creativeInfo;
    }

    /**
     * Calls getCreativeId on the info. The 8/63 tags reduce to a parity test in which an even next
     * returns at once.
     */
    private static String getCreativeId(CreativeInfo creativeInfo) {
        int step = opCounter + 55;
        opIndex = step % 128;
        int parity = step % 2;
        String creativeId = creativeInfo.getCreativeId();
        int next = opCounter + 105;
        opIndex = next % 128;
        if ((next % 2 != 0 ? 8 : 63) != 8) {
            return creativeId;
        }
        try {
            int length = ((Object[]) null).length;
            return creativeId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Calls getDemandSource on the info and returns it; the flag only records the parity of step.
     */
    private static String getDemandSource(CreativeInfo creativeInfo) {
        int step = opCounter + 57;
        opIndex = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        String demandSource = creativeInfo.getDemandSource();
        if (flag != 1) {
            try {
                ((VasClassRegistry) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = opCounter + 93;
        opIndex = next % 128;
        int parity = next % 2;
        return demandSource;
    }

    /**
     * Calls getAdContent on the web adapter. It writes opIndex from opCounter, then opCounter from
     * opIndex.
     */
    private static AdContent getWebAdapterContent(InterstitialWebAdapter interstitialWebAdapter) {
        int step = opCounter + 111;
        opIndex = step % 128;
        int flag = step % 2 != 0 ? 0 : 31;
        AdContent adContent = interstitialWebAdapter.getAdContent();
        if (flag == 0) {
            try {
                int trap = 39 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = opIndex + 15;
        opCounter = next % 128;
        int parity = next % 2;
        return adContent;
    }

    /**
     * Calls getAdContent on the VAST adapter. It writes only opCounter, and only once.
     */
    private static AdContent getVastAdapterContent(InterstitialVASTAdapter interstitialVASTAdapter) {
        int step = opIndex + 69;
        opCounter = step % 128;
        int flag = step % 2 == 0 ? 59 : 73;
        AdContent adContent = interstitialVASTAdapter.getAdContent();
        if (flag == 59) {
            try {
                ((VasClassRegistry) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return adContent;
    }

    /**
     * Calls getContent on the AdContent; the flag tags 46/8 only encode the parity of step.
     */
    private static String getContentText(AdContent adContent) {
        int step = opCounter + 101;
        opIndex = step % 128;
        int flag = step % 2 != 0 ? 46 : 8;
        String content = adContent.getContent();
        if (flag != 8) {
            try {
                ((VasClassRegistry) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = opIndex + 111;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((VasClassRegistry) null).superHashCode();
                return content;
            } catch (Throwable error) {
                throw error;
            }
        }
        return content;
    }

    /**
     * Returns the result of getMetadata through a raw Map. The conversion to Map<String, Object>
     * is unchecked, so key and value types are not verified at runtime.
     */
    private static Map<String, Object> getContentMetadata(AdContent adContent) {
        int step = opCounter + 119;
        opIndex = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        Map metadata = adContent.getMetadata();
        if (flag != 0) {
            try {
                ((VasClassRegistry) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return metadata;
    }

    /**
     * Passes the listener straight to setListener on the controller. This class keeps no reference
     * to either object.
     */
    private static void setControllerListener(VASTController vastController, VASTController.VASTControllerListener vastControllerListener) {
        int step = opIndex + 93;
        opCounter = step % 128;
        int parity = step % 2;
        vastController.setListener(vastControllerListener);
        int next = opCounter + 21;
        opIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Each char is the stored char XOR-ed with its position times the cipher key and with the given key.
    private static String decodeString(char key, int length, int offset) {
        String result;
        // The loop index lives in the shared DecoderState.index, so the lock keeps two decoding
        // threads from advancing each other's index.
        synchronized (DecoderState.lock) {
            // Requires length >= 0 and offset + length <= 1001; otherwise the allocation or the
            // table read throws.
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // The long product is cast to char after the XORs, keeping only the low 16 bits.
                // At index 0 the product is 0, so the first char is simply the stored char XOR
                // key.
                chars[DecoderState.index] = (char) (encodedChars[DecoderState.index + offset] ^ DecoderState.index * cipherKey ^ key);
                DecoderState.index++;
            }
            // A new String is built from the buffer, so the char array itself is not returned to
            // callers.
            result = new String(chars);
        }
        return result;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
     * as-is without wrapping. The RuntimeException return type is never produced; it lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code from the superclass implementation, bypassing any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
