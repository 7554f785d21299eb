package gartenia.komang;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import gartenia.komang.direct.Contact;

/**
 * Shows each Contact as a single line holding only its name.
 */
public class ListContactsAdapter extends ArrayAdapter<Contact> {

    private Context context;
    private ArrayList<Contact> contacts;

    // Constructor
    public ListContactsAdapter(Context context, int textViewResourceId,
            ArrayList<Contact> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        contacts = objects;
    }

    // Here we have just declared textview and tried to use it as a view.
    // Whenever we will call ListContactsAdapter and any activity then this method
    // will be called for every row automatically, and on every row we are trying to place
    // our customizable textview.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView gets the selector background but is never returned; every row is a fresh
        // TextView from getGenericView.
        if (convertView != null) {
            convertView.setBackgroundResource(R.drawable.list_selector);
        }

        TextView txtView = getGenericView();
        txtView.setBackgroundResource(R.drawable.list_selector);

        // Positions index the same list handed to super, so they stay within the adapter's count.
        txtView.setText(contacts.get(position).getName());
        return txtView;
    }

    /**
     * Row height 70 and left padding 16 are raw pixels, while setTextSize(18) is in scaled pixels,
     * so text grows with the user's font setting and the row height does not.
     */
    public TextView getGenericView() {
        // Layout parameters for the ListView
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                                            ViewGroup.LayoutParams.FILL_PARENT, 70);

        TextView textView = new TextView(context);
        textView.setLayoutParams(lp);

        // Center the text vertically
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // Set the text starting position
        textView.setPadding(16, 0, 0, 0);
        textView.setTextSize(18);
        textView.setShadowLayer(1, 1, 1, Color.BLACK);
        textView.setTextColor(0xffeeeeee);

        return textView;
    }
}
