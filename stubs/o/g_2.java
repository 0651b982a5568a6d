// Stand-in for a library type named only in FocusAndEmojiHelper's abstract members.
package o;

public class g_2 {
}
