package d.b.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the ads SDK's banner. No ad network here: a load shows a blank ad. */
public class i extends FrameLayout {
	public i(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(e_2 request) {
		removeAllViews();
		addView(new View(getContext()));
	}
}
