// Stand-in for Google Places' Place (com.google.android.libraries.places:places), whose served 6.x
// dropped getName() and Field.NAME/ADDRESS: a picked place's id, name and address.
package com.google.android.libraries.places.api.model;

public final class Place {
    public enum Field { ID, ADDRESS, NAME }

    private final String id;
    private final String name;
    private final String address;

    public Place(String id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
