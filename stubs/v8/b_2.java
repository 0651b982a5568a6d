// Stand-in for one of Konfetti's Shape objects.
package v8;

public final class b_2 implements c_2 {
    public static final c_2 a = new b_2();
}
