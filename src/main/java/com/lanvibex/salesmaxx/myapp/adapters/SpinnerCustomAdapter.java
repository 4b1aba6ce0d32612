package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter over a list of names. The list is held, not copied, so callers refill it in
 * place and call notifyDataSetChanged.
 */
public class SpinnerCustomAdapter extends ArrayAdapter<String> {

    public SpinnerCustomAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Shows the error on the spinner's selected view (its text1 TextView).
     */
    public void setError(View view, String error) {
        // The view must contain android.R.id.text1, as the simple_spinner_item row does. Otherwise
        // findViewById returns null.
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setError(error);
    }
}
