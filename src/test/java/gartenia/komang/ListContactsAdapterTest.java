/*
 * Checks that ListContactsAdapter shows each Contact as one TextView row that holds the contact's
 * name over the list_selector drawable.
 */
package gartenia.komang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import gartenia.komang.direct.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListContactsAdapterTest {

    @Test
    public void eachContactIsOneRowHoldingItsName() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Contact> contacts = new ArrayList<>(Arrays.asList(
                new Contact("Ani"), new Contact("Budi"), new Contact("Citra")));
        ListContactsAdapter adapter = new ListContactsAdapter(context, 0, contacts);
        ListView list = new ListView(context);

        // Three contacts must give a count of three, so the adapter adds no extra rows.
        assertEquals(3, adapter.getCount());
        for (int i = 0; i < contacts.size(); i++) {
            // A null recycled view makes the adapter build a fresh row, and the cast fails the
            // test if that row is not a TextView.
            TextView row = (TextView) adapter.getView(i, null, list);
            assertEquals(contacts.get(i).getName(), row.getText().toString());
            // getCreatedFromResId names the drawable resource the background came from, so any
            // other background fails here.
            assertEquals(R.drawable.list_selector,
                    shadowOf(row.getBackground()).getCreatedFromResId());
        }
    }
}
