// Stand-in for Konfetti's Party: one burst of confetti, with the data class's copy as static a.
package t8;

import java.util.List;

public final class b_2 {
    public final int angle, spread;
    public final float speed, maxSpeed, damping;
    public final List sizes, colors, shapes;
    public final long timeToLive;
    public final boolean fadeOut;
    public final e_2 position;
    public final int delay;
    public final f_2 rotation;
    public final u8.b_2 emitter;

    public b_2(int angle, int spread, float speed, float maxSpeed, float damping, List sizes, List colors, List shapes,
            long timeToLive, boolean fadeOut, e_2 position, int delay, f_2 rotation, u8.b_2 emitter) {
        this.angle = angle;
        this.spread = spread;
        this.speed = speed;
        this.maxSpeed = maxSpeed;
        this.damping = damping;
        this.sizes = sizes;
        this.colors = colors;
        this.shapes = shapes;
        this.timeToLive = timeToLive;
        this.fadeOut = fadeOut;
        this.position = position;
        this.delay = delay;
        this.rotation = rotation;
        this.emitter = emitter;
    }

    // A copy of party with another angle, speeds and emitter.
    public static b_2 a(b_2 party, int angle, float speed, float maxSpeed, u8.b_2 emitter) {
        return new b_2(angle, party.spread, speed, maxSpeed, party.damping, party.sizes, party.colors, party.shapes,
                party.timeToLive, party.fadeOut, party.position, party.delay, party.rotation, emitter);
    }
}
