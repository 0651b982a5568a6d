// Stand-in for Konfetti's relative Position of a party's origin.
package t8;

public final class e_2 {
    public final double a;

    public e_2(double a) {
        this.a = a;
    }
}
