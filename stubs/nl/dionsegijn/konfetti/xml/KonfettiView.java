// Stand-in for Konfetti's KonfettiView: keeps the started parties and draws a dot per party colour.
package nl.dionsegijn.konfetti.xml;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import t8.b_2;

public class KonfettiView extends View {
    private final List<b_2> parties = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KonfettiView(Context context) {
        super(context);
    }

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Starts the given parties.
    public final void a(List parties) {
        this.parties.addAll(parties);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A fixed seed keeps the dots in place from one frame to the next.
        Random random = new Random(parties.size());
        float density = getResources().getDisplayMetrics().density;
        for (b_2 party : parties) {
            for (Object color : party.colors) {
                paint.setColor(0xFF000000 | (Integer) color);
                canvas.drawCircle(random.nextFloat() * getWidth(), random.nextFloat() * getHeight(), 3 * density, paint);
            }
        }
    }
}
