// Stand-in for a library type named only in FocusAndEmojiHelper's abstract members.
package z5;

public class s_2 {
}
