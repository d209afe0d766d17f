package com.zalmedex.app.data.CategoryListItem;

import java.io.Serializable;

/**
 * Element of CategoryListItemObject.plans; carried along whole, no field is read from it.
 */
public class Plan implements Serializable {
}
