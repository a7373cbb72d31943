/*
 * Binds a layout rooted at a ConstraintLayout to typed views. These are image and label views for
 * actual and target values, error, session number and timer texts, a reconnect button and a
 * Barrier. inflate creates the tree and passes its root to bind. bind looks up eleven children by
 * ID in order and throws a NullPointerException naming the first ID it cannot find. The root is
 * exposed twice, through getRoot and through rootContainer, and both refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of fragment_zalsaren_measure. Only bind creates instances, and it checks each view
 * first, so no field is ever null.
 */
public final class ZalsarenMeasureBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ImageView actualBackgroundImageView;
	
	@NonNull
	public final ImageView actualImageView;
	
	@NonNull
	public final TextView actualValueLabelTextView;
	
	@NonNull
	public final TextView errorTextView;
	
	/**
	 * A Barrier only positions other views and draws nothing, yet bind still requires one with
	 * this ID to be present.
	 */
	@NonNull
	public final Barrier guidelineMeters;
	
	/**
	 * Not found by an ID lookup: bind fills it with the root itself, so this field and getRoot
	 * return the same ConstraintLayout.
	 */
	@NonNull
	public final ConstraintLayout rootContainer;
	
	@NonNull
	public final Button reconnectButton;
	
	@NonNull
	public final TextView sessionNumberTextView;
	
	@NonNull
	public final ImageView targetBackgroundImageView;
	
	@NonNull
	public final ImageView targetImageView;
	
	@NonNull
	public final TextView targetValueLabelTextView;
	
	@NonNull
	public final TextView timerTextView;
	
	/**
	 * Argument order must match the call in bind. The parameters include four ImageViews and five
	 * TextViews, and swapping two of the same type would still compile.
	 */
	private ZalsarenMeasureBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView actualBackgroundImageView,
			@NonNull ImageView actualImageView,
			@NonNull TextView actualValueLabelTextView,
			@NonNull TextView errorTextView,
			@NonNull Barrier guidelineMeters,
			@NonNull ConstraintLayout rootContainer,
			@NonNull Button reconnectButton,
			@NonNull TextView sessionNumberTextView,
			@NonNull ImageView targetBackgroundImageView,
			@NonNull ImageView targetImageView,
			@NonNull TextView targetValueLabelTextView,
			@NonNull TextView timerTextView) {
		this.rootView = rootView;
		this.actualBackgroundImageView = actualBackgroundImageView;
		this.actualImageView = actualImageView;
		this.actualValueLabelTextView = actualValueLabelTextView;
		this.errorTextView = errorTextView;
		this.guidelineMeters = guidelineMeters;
		this.rootContainer = rootContainer;
		this.reconnectButton = reconnectButton;
		this.sessionNumberTextView = sessionNumberTextView;
		this.targetBackgroundImageView = targetBackgroundImageView;
		this.targetImageView = targetImageView;
		this.targetValueLabelTextView = targetValueLabelTextView;
		this.timerTextView = timerTextView;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ZalsarenMeasureBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false returns the inflated root rather than parent; parent only supplies layout
		// parameters unless attachToParent adds the view below.
		View root = inflater.inflate(R.layout.fragment_zalsaren_measure, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ZalsarenMeasureBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the exception.
		int id;
		// A break skips the return and falls through to the throw with id still holding the lookup
		// that failed.
		missingId: {
			id = R.id.actualBackgroundImageView;
			ImageView actualBackgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (actualBackgroundImageView == null) {
				break missingId;
			}
			
			id = R.id.actualImageView;
			ImageView actualImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (actualImageView == null) {
				break missingId;
			}
			
			id = R.id.actualValueLabelTextView;
			TextView actualValueLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (actualValueLabelTextView == null) {
				break missingId;
			}
			
			id = R.id.errorTextView;
			TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (errorTextView == null) {
				break missingId;
			}
			
			id = R.id.guidelineMeters;
			// If this ID belongs to some other view type in the layout, the cast throws
			// ClassCastException before the null check.
			Barrier guidelineMeters = (Barrier) ViewBindings.findChildViewById(rootView, id);
			if (guidelineMeters == null) {
				break missingId;
			}
			
			// The root is cast here, after the first five lookups. A root that is not a
			// ConstraintLayout therefore throws ClassCastException only once those five views were
			// found; if one of them is missing, the NullPointerException comes first.
			ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;
			
			id = R.id.reconnectButton;
			Button reconnectButton = (Button) ViewBindings.findChildViewById(rootView, id);
			if (reconnectButton == null) {
				break missingId;
			}
			
			id = R.id.sessionNumberTextView;
			TextView sessionNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (sessionNumberTextView == null) {
				break missingId;
			}
			
			id = R.id.targetBackgroundImageView;
			ImageView targetBackgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (targetBackgroundImageView == null) {
				break missingId;
			}
			
			id = R.id.targetImageView;
			ImageView targetImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (targetImageView == null) {
				break missingId;
			}
			
			id = R.id.targetValueLabelTextView;
			TextView targetValueLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (targetValueLabelTextView == null) {
				break missingId;
			}
			
			id = R.id.timerTextView;
			TextView timerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (timerTextView == null) {
				break missingId;
			}
			
			// rootConstraintLayout is passed twice, as rootView and as rootContainer, which is why
			// bind never searches for a child by that name.
			return new ZalsarenMeasureBinding(rootConstraintLayout, actualBackgroundImageView,
					actualImageView, actualValueLabelTextView, errorTextView, guidelineMeters,
					rootConstraintLayout, reconnectButton, sessionNumberTextView,
					targetBackgroundImageView, targetImageView, targetValueLabelTextView, timerTextView);
		}
		// For example, if only timerTextView is absent, ten lookups succeed, the last break fires
		// with id equal to R.id.timerTextView, and the message names that resource.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
