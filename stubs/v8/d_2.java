// Stand-in for Konfetti's Size of a confetti piece (in dp), with its small and medium sizes as d and e.
package v8;

public final class d_2 {
    public static final d_2 d = new d_2(6);
    public static final d_2 e = new d_2(10);

    public final int a;

    public d_2(int a) {
        this.a = a;
    }
}
