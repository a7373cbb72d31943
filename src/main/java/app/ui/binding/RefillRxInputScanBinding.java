/*
 * Binds a layout rooted at a ConstraintLayout to four typed views: a FrameLayout holder, a
 * SwitchCompat, a button and a description text. inflate builds the tree and passes its root to
 * bind. bind looks each child up by ID and either calls the private constructor or throws a
 * NullPointerException naming the first missing ID. The @NonNull marks on the fields hold because
 * of those null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefillRxInputScanBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final FrameLayout barcodeHolderView;
	
	@NonNull
	public final SwitchCompat flashSwitch;
	
	@NonNull
	public final Button navigateToManualInputButton;
	
	@NonNull
	public final TextView refillScanDescription;
	
	private RefillRxInputScanBinding(@NonNull ConstraintLayout rootView,
			@NonNull FrameLayout barcodeHolderView,
			@NonNull SwitchCompat flashSwitch,
			@NonNull Button navigateToManualInputButton,
			@NonNull TextView refillScanDescription) {
		this.rootView = rootView;
		this.barcodeHolderView = barcodeHolderView;
		this.flashSwitch = flashSwitch;
		this.navigateToManualInputButton = navigateToManualInputButton;
		this.refillScanDescription = refillScanDescription;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static RefillRxInputScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with false returns the inflated root and uses parent only for layout
		// parameters; attaching happens below when requested.
		View root = inflater.inflate(R.layout.fragment_refill_rx_input_scan, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static RefillRxInputScanBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the exception.
		int id;
		// Lookups run in field order; a break skips the return and reaches the throw with id set
		// to the first view not found.
		missingId: {
			id = R.id.barcodeHolderView;
			FrameLayout barcodeHolderView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (barcodeHolderView == null) {
				break missingId;
			}
			
			id = R.id.flashSwitch;
			// The cast needs the layout to declare a SwitchCompat or a subclass; a platform Switch
			// with this ID would throw ClassCastException here.
			SwitchCompat flashSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
			if (flashSwitch == null) {
				break missingId;
			}
			
			id = R.id.navigateToManualInputButton;
			Button navigateToManualInputButton = (Button) ViewBindings.findChildViewById(rootView, id);
			if (navigateToManualInputButton == null) {
				break missingId;
			}
			
			id = R.id.refillScanDescription;
			TextView refillScanDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (refillScanDescription == null) {
				break missingId;
			}
			
			// The cast throws ClassCastException if bind is given a root that is not a
			// ConstraintLayout.
			return new RefillRxInputScanBinding((ConstraintLayout) rootView, barcodeHolderView, flashSwitch,
					navigateToManualInputButton, refillScanDescription);
		}
		// getResourceName turns the numeric ID into a readable package:type/entry name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
