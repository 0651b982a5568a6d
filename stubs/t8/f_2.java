// Stand-in for Konfetti's Rotation settings (the defaults).
package t8;

public final class f_2 {
}
