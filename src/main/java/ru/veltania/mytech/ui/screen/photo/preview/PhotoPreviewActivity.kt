/*
 * Shows one image, given by URL, full screen in a zoomable view under a toolbar with a white back
 * arrow. Callers open it through start, which puts the URL in the intent under IMAGE_KEY. onCreate
 * reads that extra back and passes it to Glide, which shows a spinning progress drawable until the
 * image arrives.
 */
package ru.veltania.mytech.ui.screen.photo.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.livetyping.utils.other.DrawableUtils
import com.ortiz.touchview.TouchImageView

import ru.veltania.mytech.R
import ru.veltania.mytech.ui.views.ActionMenuTextToolbar

class PhotoPreviewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_preview)

        initToolbar()

        // Null when the activity is launched without the extra that start adds.
        val imageUrl = intent.getStringExtra(IMAGE_KEY)
        val circularProgressDrawable = CircularProgressDrawable(this)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()

        Glide.with(this)
                .load(imageUrl)
                .dontTransform()
                .placeholder(circularProgressDrawable)
                .into(findViewById<TouchImageView>(R.id.image_view))
    }

    private fun initToolbar() {
        val context: Context = this
        // mutate gives this drawable its own state, so the white filter does not tint other uses
        // of the same resource.
        val upArrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_black)!!.mutate()
        DrawableUtils.setColorFilterRes(context, upArrow, android.R.color.white)

        findViewById<ActionMenuTextToolbar>(R.id.image_toolbar).navigationIcon = upArrow
        findViewById<ActionMenuTextToolbar>(R.id.image_toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<ActionMenuTextToolbar>(R.id.image_toolbar).applyActionTextColor(android.R.color.white)
    }

    companion object {
        private const val IMAGE_KEY = "PhotoPreviewActivity.IMAGE_URL"

        fun start(context: Context, imageUrl: String) {
            val intent = Intent(context, PhotoPreviewActivity::class.java)
            intent.putExtra(IMAGE_KEY, imageUrl)
            // Needed when start is called with a context that is not an activity, such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
