package kr.pe.burt.android.lib.faimageview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the frame-animation image view (the library is not served), under the short names the app calls:
 * a(int) adds a frame, a() starts, b() stops, c() resets (stops and clears the frames). The frames are shown one
 * after another every interval, from the first again while looping.
 */
public class FAImageView extends ImageView {
    private final List<Integer> frames = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    private boolean loop;
    private int index;
    private boolean running;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (index >= frames.size()) {
                if (!loop) {
                    running = false;
                    return;
                }
                index = 0;
            }
            setImageResource(frames.get(index++));
            handler.postDelayed(this, interval);
        }
    };

    public FAImageView(Context context) {
        super(context);
    }

    public FAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void a(int frameResId) {
        frames.add(frameResId);
    }

    public void a() {
        if (frames.isEmpty()) {
            return;
        }
        handler.removeCallbacks(nextFrame);
        index = 0;
        running = true;
        nextFrame.run();
    }

    public void b() {
        running = false;
        handler.removeCallbacks(nextFrame);
    }

    public void c() {
        b();
        frames.clear();
        index = 0;
    }
}
