// Stand-in for Google Places' AutocompleteActivityMode (com.google.android.libraries.places:places),
// whose served 6.x dropped the Autocomplete widget; the stand-in screen is full screen in both modes.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
