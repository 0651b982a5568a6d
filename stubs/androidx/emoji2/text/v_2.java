// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig.
package androidx.emoji2.text;

public class v_2 {
    public final u_2 loader;

    public v_2(u_2 loader) {
        this.loader = loader;
    }
}
