package com.zalmedex.app.data.CategoryListItem;

import java.io.Serializable;

/**
 * Element of SectionFirst.details; carried along whole, no field is read from it.
 */
public class DetailFirst implements Serializable {
}
