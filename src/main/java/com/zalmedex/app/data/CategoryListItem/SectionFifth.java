package com.zalmedex.app.data.CategoryListItem;

import java.io.Serializable;

/**
 * Element of CategoryListItemObject.sections; carried along whole, no field is read from it.
 */
public class SectionFifth implements Serializable {
}
