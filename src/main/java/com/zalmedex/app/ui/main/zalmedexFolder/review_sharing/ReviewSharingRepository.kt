/*
 * Declares an empty class with no members or behavior.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing

class ReviewSharingRepository
