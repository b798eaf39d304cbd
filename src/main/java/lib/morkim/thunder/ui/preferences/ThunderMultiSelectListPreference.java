/*
 * Multi-select list preference that starts with empty entries and values, exposes showDialog, and
 * builds its own checkbox dialog. Each checkbox tap is sent straight to the change listener with
 * that item's entry value, not with the whole set of selected values.
 */
package lib.morkim.thunder.ui.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.MultiSelectListPreference;
import android.util.AttributeSet;

import java.util.Set;
import java.util.TreeSet;

public class ThunderMultiSelectListPreference extends MultiSelectListPreference {

	public ThunderMultiSelectListPreference(Context context) {
		this(context, null);
	}

	public ThunderMultiSelectListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Empty arrays and an empty set let the dialog be built before the fragment supplies real
		// entries.
		setEntries(new CharSequence[0]);
		setEntryValues(new CharSequence[0]);
		setValues(new TreeSet<String>());
		setSummary("");
	}

	@Override
	public void showDialog(Bundle state) {
		super.showDialog(state);
	}

	private boolean[] getSelectedItems() {
		CharSequence[] entries = getEntryValues();
		int entryCount = entries.length;
		Set<String> values = getValues();
		boolean[] result = new boolean[entryCount];

		for (int i = 0; i < entryCount; i++) {
			// Gives one flag per entry value, aligned by position with getEntries for
			// setMultiChoiceItems.
			result[i] = values.contains(entries[i].toString());
		}

		return result;
	}

	@Override
	protected void onPrepareDialogBuilder(final AlertDialog.Builder builder) {
		super.onPrepareDialogBuilder(builder);

		builder.setMultiChoiceItems(
				getEntries(),
				getSelectedItems(),
				new DialogInterface.OnMultiChoiceClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which, boolean isChecked) {
						// Passes only the tapped item's value; isChecked is not forwarded, so the
						// listener has to work out the new state itself.
						getOnPreferenceChangeListener().onPreferenceChange(ThunderMultiSelectListPreference.this, getEntryValues()[which]);
					}
				});
	}
}
