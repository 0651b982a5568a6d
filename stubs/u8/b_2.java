// Stand-in for Konfetti's EmitterConfig: how long a party emits (a, ms) and the confetti per ms (b).
package u8;

public final class b_2 {
    public long a;
    public float b;
}
