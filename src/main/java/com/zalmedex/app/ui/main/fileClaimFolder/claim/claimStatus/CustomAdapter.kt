/*
 * Adapts a list of GroupInfo status groups, each holding ChildInfo rows, to an expandable list.
 * Group and child positions index straight into deptList and each group's productList, and they
 * also serve as the item ids. A header's check icon is tinted by is_checked, and denied_status
 * overrides it with a red exclamation. The exact group names "Completed" and "Approved For Repair"
 * change styling: Completed hides connector lines and an empty date, and Approved For Repair
 * italicises its child text.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalmedex.app.R

class CustomAdapter(context: Context, deptList: ArrayList<GroupInfo>) : BaseExpandableListAdapter() {
    private val deptList: ArrayList<GroupInfo> = deptList
    private val context: Context = context


    override fun getChild(parent: Int, child: Int): Any {
        // Throws IndexOutOfBoundsException for a position outside either list.
        return deptList[parent].productList!![child]
    }

    override fun getChildId(parent: Int, child: Int): Long {
        return child.toLong()
    }

    /**
     * Reuses childView when the list supplies one and inflates a row only on first use.
     */
    override fun getChildView(parent: Int, child: Int, isLastChild: Boolean, childView: View?, viewGroup: ViewGroup?): View {
        val child = getChild(parent, child) as ChildInfo
        var viewChild = childView
        if (viewChild == null) {
            val inflater: LayoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            viewChild = inflater.inflate(R.layout.expandable_child_item, null)
        }
        val listChild = viewChild!!.findViewById<TextView>(R.id.childItem)
        // Trimming by this predicate drops leading and trailing spaces and control characters, so
        // "  Parts ordered\n" becomes "Parts ordered".
        listChild.text = child.name.trim { it <= ' ' }
        val headerTitle = getGroup(parent)
        // Styling matches the parent group's exact title text, so changing that title disables
        // this branch.
        if (headerTitle.name == "Approved For Repair") {
            listChild.typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
        }
        val line = viewChild.findViewById<View>(R.id.lineView)
        val unwrappedDrawableTwo = line.background
        // Rows under "Completed" hide their line, and every other group shows it, which also
        // restores a recycled row.
        if (headerTitle.name == "Completed") {
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
        }
        return viewChild

    }

    override fun getChildrenCount(parent: Int): Int {
        return deptList[parent].productList!!.size
    }

    override fun getGroup(parent: Int): GroupInfo {
        return deptList[parent]

    }

    override fun getGroupCount(): Int {
        return deptList.size
    }

    override fun getGroupId(parent: Int): Long {
        return parent.toLong()
    }

    /**
     * Reuses parentView when given. The group's name and date must be non-null, or the !! calls
     * throw.
     */
    override fun getGroupView(parent: Int, isExpand: Boolean, parentView: View?, viewGroup: ViewGroup?): View {
        val headerTitle = getGroup(parent)
        var view = parentView
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            view = inflater!!.inflate(R.layout.expandable_parent_item, null)
        }
        val lblListHeader = view?.findViewById<TextView>(R.id.heading)
        lblListHeader!!.text = headerTitle.name!!.trim { it <= ' ' }
        val imgCheckMark = view.findViewById<ImageView?>(R.id.headingCheckImg)

        // Checked headers get a dark primary tint and black text. Unchecked ones get a grey tint
        // and GRAY3 text, with the same icon and background.
        if (headerTitle.is_checked) {
            imgCheckMark?.setImageResource(R.drawable.ic_checkmark_circle_fill)
            imgCheckMark?.setColorFilter(
                    ContextCompat.getColor(imgCheckMark.context, R.color.colorPrimaryDark),
                    android.graphics.PorterDuff.Mode.SRC_IN
            )
            imgCheckMark?.setBackgroundResource(R.drawable.circle_drawable)
            lblListHeader.setTextColor(context.resources.getColor(R.color.Black))
        } else {
            imgCheckMark?.setImageResource(R.drawable.ic_checkmark_circle_fill)
            imgCheckMark?.setColorFilter(
                    ContextCompat.getColor(imgCheckMark.context, R.color.grey),
                    android.graphics.PorterDuff.Mode.SRC_IN
            )
            imgCheckMark?.setBackgroundResource(R.drawable.circle_drawable)
            lblListHeader.setTextColor(context.resources.getColor(R.color.GRAY3))
        }
        // Runs after the checked branch, so a denied group shows the red exclamation and red text
        // even when is_checked is true.
        if (headerTitle.denied_status) {
            imgCheckMark?.setImageResource(R.drawable.ic_exclamationmark_circle_fill)
            imgCheckMark?.setColorFilter(
                    ContextCompat.getColor(imgCheckMark.context, R.color.redColor),
                    android.graphics.PorterDuff.Mode.SRC_IN
            )
            imgCheckMark?.setBackgroundResource(R.drawable.circle_drawable)
            lblListHeader.setTextColor(context.resources.getColor(R.color.RED))
        }
        val deliveryTimeTV: TextView = view.findViewById(R.id.headingDate)
        deliveryTimeTV.text = headerTitle.date!!.trim { it <= ' ' }
        val imgdotted = view.findViewById<View?>(R.id.headingDottedLine)
        // For "Completed" the dotted connector is hidden, and the date is hidden too when it is
        // the empty string.
        if (headerTitle.name == "Completed") {
            imgdotted?.visibility=View.GONE
            if(headerTitle.date=="")
            deliveryTimeTV?.visibility=View.GONE

        }
        return view
    }

    /**
     * Ids come straight from positions in getGroupId and getChildId.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Every child row is reported as selectable.
     */
    override fun isChildSelectable(p0: Int, p1: Int): Boolean {
        return true
    }



}
