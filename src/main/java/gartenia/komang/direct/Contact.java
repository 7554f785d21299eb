package gartenia.komang.direct;

/**
 * A contact as ListContactsAdapter shows it: only its name.
 */
public class Contact {

    private String name;

    public Contact(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
