/*
 * Lets the user pick an integer from min to max in steps of delta, using a NumberPicker whose
 * positions 0..n stand for min + i * delta. The value is always clamped to the current bounds. It
 * is persisted as value / delta and multiplied back by delta when restored. Bounds and value also
 * survive instance-state saving through SavedState.
 */
package lib.morkim.thunder.ui.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import lib.morkim.thunder.R;

public class SpeedAlarmPickerPreference extends DialogPreference {

	/**
	 * These defaults apply when the XML omits the delta, min or max attributes.
	 */
	private static final int DEFAULT_DELTA_VALUE = 5;
	private static final int DEFAULT_MIN_VALUE = 0;
	private static final int DEFAULT_MAX_VALUE = 100;
	private static final int DEFAULT_VALUE = 0;

	private NumberPicker mNumberPicker;

	private int mMaxValue, mMinValue, mValue, mDelta;

	public SpeedAlarmPickerPreference(Context context) {
		this(context, null);
	}

	public SpeedAlarmPickerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.getTheme().obtainStyledAttributes(
				attrs,
				R.styleable.SpeedAlarmPickerPreference,
				0, 0);

		try {
			// Delta is set before the bounds because setMinValue and setMaxValue can reach
			// setValue, which divides by mDelta when it persists.
			setDelta(a.getInteger(R.styleable.SpeedAlarmPickerPreference_delta, DEFAULT_DELTA_VALUE));
			setMinValue(a.getInteger(R.styleable.SpeedAlarmPickerPreference_min, DEFAULT_MIN_VALUE));
			setMaxValue(a.getInteger(R.styleable.SpeedAlarmPickerPreference_android_max, DEFAULT_MAX_VALUE));
		} finally {
			a.recycle();
		}

		setDialogLayoutResource(R.layout.preference_number_picker_dialog);
		setPositiveButtonText(android.R.string.ok);
		setNegativeButtonText(android.R.string.cancel);

		setDialogIcon(null);
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
		// The stored number is a step count, so it is scaled back by delta. For example, 12 stored
		// with delta 5 restores 60.
		setValue(restoreValue ? getPersistedInt(DEFAULT_VALUE) * mDelta : (Integer) defaultValue);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, DEFAULT_VALUE);
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);

		TextView v = (TextView) view.findViewById(R.id.text_dialog_message);
		v.setText(getDialogMessage());

		mNumberPicker = (NumberPicker) view.findViewById(R.id.number_picker);

		mNumberPicker.setMinValue(0);
		// Picker positions are step indexes. With min 0, max 100 and delta 5, the positions run
		// 0..20.
		mNumberPicker.setMaxValue((mMaxValue - mMinValue) / mDelta);
		// A value that falls between steps is rounded down by integer division. For example, 63
		// with delta 5 maps to index 12, which shows as 60.
		mNumberPicker.setValue((mValue - mMinValue) / mDelta);

		int displayedValuesLength = (mMaxValue - mMinValue) / mDelta + 1;
		String[] displayedValues = new String[displayedValuesLength];

		for (int i = 0; i < displayedValuesLength; i++) {
			// Labels give the real values for each index; with the example bounds these are 21
			// strings: "0", "5", ... "100".
			displayedValues[i] = (mMinValue + i * mDelta) + "";
		}

		mNumberPicker.setDisplayedValues(displayedValues);

		// Keep the picker's input field from taking focus
		mNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
	}

	public int getMinValue() {
		return mMinValue;
	}

	public void setMinValue(int minValue) {
		mMinValue = minValue;
		// Raising the minimum pulls a lower current value up to the new bound.
		setValue(Math.max(mValue, minValue));
	}

	public int getMaxValue() {
		return mMaxValue;
	}

	public void setMaxValue(int maxValue) {
		mMaxValue = maxValue;
		// Lowering the maximum pulls a higher current value down to the new bound.
		setValue(Math.min(mValue, maxValue));
	}

	public int getValue() {
		return mValue;
	}

	public void setValue(int newValue) {
		// The value is clamped to [mMinValue, mMaxValue] before it is compared. It is persisted
		// only when it changes, and stored as the quotient by delta.
		newValue = Math.min(newValue, mMaxValue);
		newValue = Math.max(newValue, mMinValue);
		if (newValue != mValue) {
			mValue = newValue;
			persistInt(newValue / mDelta);
			notifyChanged();
		}
	}

	public void setDelta(int delta) {
		mDelta = delta;
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);

		if (positiveResult) {
			// The index is converted back to a value. For example, index 12 with delta 5 and min 0
			// gives 60. The change listener may reject it, in which case the value is left
			// unchanged.
			int numberPickerValue = mNumberPicker.getValue() * mDelta + mMinValue;
			if (callChangeListener(numberPickerValue)) {
				setValue(numberPickerValue);
			}
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();

		final SavedState myState = new SavedState(superState);
		myState.minValue = getMinValue();
		myState.maxValue = getMaxValue();
		myState.value = getValue();
		return myState;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Any state that is not this class's SavedState goes unchanged to the superclass.
		if (state == null || !state.getClass().equals(SavedState.class)) {
			// Didn't save state for us in onSaveInstanceState
			super.onRestoreInstanceState(state);
			return;
		}

		SavedState myState = (SavedState) state;
		// Min and max are restored before the value, so the value is clamped against the restored
		// bounds rather than the current ones.
		setMinValue(myState.minValue);
		setMaxValue(myState.maxValue);
		setValue(myState.value);
		super.onRestoreInstanceState(myState.getSuperState());
	}

	/**
	 * writeToParcel and the Parcel constructor must handle min, max and value in the same order.
	 */
	private static class SavedState extends BaseSavedState {
		int minValue;
		int maxValue;
		int value;

		public SavedState(Parcel source) {
			super(source);
			minValue = source.readInt();
			maxValue = source.readInt();
			value = source.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(minValue);
			dest.writeInt(maxValue);
			dest.writeInt(value);
		}

		public SavedState(Parcelable superState) {
			super(superState);
		}

		public static final Creator<SavedState> CREATOR =
				new Creator<SavedState>() {
					@Override
					public SavedState createFromParcel(Parcel source) {
						return new SavedState(source);
					}

					@Override
					public SavedState[] newArray(int size) {
						return new SavedState[size];
					}
				};
	}

}
