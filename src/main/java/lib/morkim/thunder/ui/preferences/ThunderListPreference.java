/*
 * Adds an optional dismiss callback to a ListPreference, fired after the dialog closes, and makes
 * showDialog public. The main preferences fragment uses this to reopen the units dialog until a
 * value is chosen.
 */
package lib.morkim.thunder.ui.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.ListPreference;
import android.util.AttributeSet;

public class ThunderListPreference extends ListPreference {

	private DialogInterface.OnDismissListener onDismissListener;

	public ThunderListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ThunderListPreference(Context context) {
		super(context);
	}

	@Override
	public void showDialog(Bundle state) {
		// DialogPreference declares showDialog as protected, so this override lets the fragment
		// open the dialog directly.
		super.showDialog(state);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);

		if (onDismissListener != null) {
			// Fires on both OK and cancel, with a null dialog argument.
			onDismissListener.onDismiss(null);
		}
	}

	public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
		this.onDismissListener = onDismissListener;
	}

}
