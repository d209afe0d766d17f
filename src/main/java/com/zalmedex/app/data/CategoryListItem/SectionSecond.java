package com.zalmedex.app.data.CategoryListItem;

import java.io.Serializable;

/**
 * Element of SectionFirst.sections; carried along whole, no field is read from it.
 */
public class SectionSecond implements Serializable {
}
