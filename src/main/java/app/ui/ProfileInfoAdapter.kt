/*
 * Shows a profile as a RecyclerView list built from tagged entries, each a pair whose Int picks
 * the row type and whose second value holds that row's data. getItemViewType returns the Int, and
 * onCreateViewHolder maps it to one of the nested holder classes by inflating that row's binding.
 * onBindViewHolder then switches on the holder class and casts the payload to what that row
 * expects, such as a String, a Price, MetricsData or Info. Pictures load through Picasso with a
 * noavatar placeholder. Taps are wired through small click-listener objects that receive this
 * adapter and a numeric code, and the host's ProfileActionListener is exposed as a public
 * JvmField.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.ClubPhotosAdapter
import app.booking2.ItemClickListener
import app.databinding.ButtonBinding
import app.databinding.ClubInfoBindingBase
import app.databinding.ClubInfoChatBinding
import app.databinding.ImageBaseBinding
import app.databinding.ImageValueBinding
import app.databinding.LayoutValueBinding
import app.databinding.LinearTextBinding
import app.databinding.ListBinding
import app.databinding.PtInfoBinding3
import app.databinding.PtInfoBindingBase
import app.databinding.PtInfoHeaderBinding
import app.databinding.PtPriceBaseBinding
import app.databinding.TextItemBinding
import app.databinding.TextItemBinding2
import app.databinding.TitledLayoutBinding
import app.databinding.TrainerInfoBaseBinding
import app.dispatch.PostTask
import app.util2.ScheduleFormatter
import net.jalvovel.pt.R
import net.jalvovel.pt.data.Langs
import net.jalvovel.pt.data.MetricsData
import net.jalvovel.pt.entity.Info
import net.jalvovel.pt.entity.Price
import com.squareup.picasso.Picasso

/**
 * items is read directly on every count, type and bind call, so its order and tags decide the
 * whole list. formatter turns category text and prices into display strings. scrollPhotos only
 * affects a header row that has photos.
 */
class ProfileInfoAdapter(
        private val context: Context,
        private val items: List<Pair<Int, Any?>>,
        private val formatter: ScheduleFormatter,
        private val imageLoader: Picasso,
        @JvmField val listener: ProfileActionListener,
        private val scrollPhotos: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row per pair; an empty list shows nothing.
     */
    override fun getItemCount() = items.size

    /**
     * The pair's Int is the view type as is: a pair (4, price) gives type 4, which
     * onCreateViewHolder turns into a PriceViewHolder, and onBindViewHolder then reads its payload
     * as a Price.
     */
    override fun getItemViewType(position: Int) = items[position].first

    /**
     * Dispatches on the holder's class, not on the type number. Every branch except the header
     * uses a hard cast, so a payload of the wrong type throws ClassCastException here. Because
     * holders are recycled, branches set both states of each view they touch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PtNameViewHolder -> {
                // The payload is a pair of a String shown as the name and an optional picture URL.
                val (id, pic) = items[position].second as Pair<String, String?>
                holder.binding.nameText.text = id
                // A null or empty URL skips Picasso and sets the noavatar resource directly, so a
                // recycled row does not keep an earlier picture.
                if (!TextUtils.isEmpty(pic)) {
                    val request = imageLoader.load(pic)
                    request.placeholder(R.drawable.noavatar)
                    request.into(holder.binding.profileImage, null)
                } else {
                    holder.binding.profileImage.setImageResource(R.drawable.noavatar)
                }
            }

            is InfoHeaderViewHolder -> {
                // The header uses a safe cast and leaves the row untouched when the payload is not
                // an Info.
                val info = items[position].second as? Info ?: return

                // A null photo list counts as size 0, so both null and empty lists take the
                // single-picture layout.
                if ((info.photos?.size ?: 0) == 0) {
                    holder.binding.photosLayout.visibility = View.GONE
                    holder.binding.singlePicImage.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(info.pic)) {
                        val request = imageLoader.load(info.pic)
                        request.placeholder(R.drawable.noavatar)
                        request.into(holder.binding.singlePicImage, null)

                        // The single picture is clickable only when a URL was loaded.
                        holder.binding.singlePicImage.setOnClickListener(ButtonClickListener(this, 0))
                    } else {
                        holder.binding.singlePicImage.setImageResource(R.drawable.noavatar)
                    }
                } else {
                    // With photos, the single image is hidden and the photo strip shown, and the
                    // main picture moves to picImage with its own click code.
                    holder.binding.singlePicImage.visibility = View.GONE
                    holder.binding.photosLayout.visibility = View.VISIBLE

                    if (!TextUtils.isEmpty(info.pic)) {
                        val request = imageLoader.load(info.pic)
                        request.placeholder(R.drawable.noavatar)
                        request.into(holder.binding.picImage, null)
                        holder.binding.picImage.setOnClickListener(MenuClickListener(this, 2))
                    } else {
                        holder.binding.picImage.setImageResource(R.drawable.noavatar)
                    }

                    val photos = info.photos
                    if (photos != null) {
                        // A new adapter and horizontal layout manager are built on every bind.
                        // This row hands ClubPhotosAdapter the profile listener, unlike the plain
                        // photo row, which passes null.
                        val adapter = ClubPhotosAdapter(photos, imageLoader, listener)
                        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        holder.binding.photosRecycler.adapter = adapter
                        holder.binding.photosRecycler.layoutManager = layoutManager
                        holder.binding.photosRecycler.setHasFixedSize(true)

                        if (scrollPhotos) {
                            // Jumps to the last index, for example position 4 for five photos,
                            // then posts a PostTask with this holder and code 6 to run 500 ms
                            // later. Photos is non-empty in this branch, so the index is never
                            // negative.
                            holder.binding.photosRecycler.scrollToPosition(photos.size - 1)
                            holder.binding.photosRecycler.postDelayed(PostTask(holder, 6), 500)
                        }
                    }
                }
                holder.binding.nameText.text = info.name
                // Joins the address, the street and the online note with newlines. For address
                // "A", a blank street and hasOnline true the text is "A", a newline, then the
                // has_online string. A null address with street "S" starts with a newline.
                holder.binding.locationText.text = (info.address ?: "") +
                        (if (!info.street.isNullOrBlank()) "\n" + info.street else "") +
                        (if (info.hasOnline) "\n" + context.getString(R.string.has_online) else "")
                // The whole location text opens with click code 3.
                holder.binding.locationText.setOnClickListener(ButtonClickListener(this, 3))

                // The placeholder is written first and replaced only when category text is
                // present, so a recycled row never shows the previous profile's categories.
                holder.binding.categoriesText.text = context.getString(R.string.profile_preview_categs_placeholder)
                if (!info.categsText.isNullOrBlank()) {
                    holder.binding.categoriesText.text = formatter.categoryNames(info.categsText)
                }

                // The message row is clickable whatever the profile holds.
                holder.binding.messageLayout.setOnClickListener(ActionClickListener(this, 2))

                // socials
                listOf(
                        holder.binding.facebookLayout,
                        holder.binding.instagramLayout,
                        holder.binding.websiteLayout,
                        holder.binding.phoneLayout,
                        holder.binding.youtubeLayout,
                        holder.binding.tiktokLayout,
                ).forEach {
                    // All six social rows are hidden before any is shown, so a recycled row
                    // reveals only the links this Info has.
                    it.visibility = View.GONE
                }

                // Each non-blank field reveals its own row and attaches a listener whose class and
                // code differ from every other social row.
                if (!info.phone.isNullOrBlank()) {
                    val first = holder.binding.phoneLayout
                    first.visibility = View.VISIBLE
                    first.setOnClickListener(MenuClickListener(this, 3))
                }
                if (!info.website.isNullOrBlank()) {
                    val first = holder.binding.websiteLayout
                    first.visibility = View.VISIBLE
                    first.setOnClickListener(SheetClickListener(this, 2))
                }
                if (!info.facebook.isNullOrBlank()) {
                    val first = holder.binding.facebookLayout
                    first.visibility = View.VISIBLE
                    first.setOnClickListener(ButtonClickListener(this, 4))
                }
                if (!info.instagram.isNullOrBlank()) {
                    val first = holder.binding.instagramLayout
                    first.visibility = View.VISIBLE
                    first.setOnClickListener(ActionClickListener(this, 3))
                }
                if (!info.youtube.isNullOrBlank()) {
                    val first = holder.binding.youtubeLayout
                    first.visibility = View.VISIBLE
                    first.setOnClickListener(MenuClickListener(this, 4))
                }
                if (!info.tiktok.isNullOrBlank()) {
                    val first = holder.binding.tiktokLayout
                    first.visibility = View.VISIBLE
                    first.setOnClickListener(ActionClickListener(this, 0))
                }

                // The schedule button in the header uses the same listener class as the standalone
                // schedule row, with a different code.
                holder.binding.scheduleButton.setOnClickListener(MenuClickListener(this, 0))
            }

            is PhoneViewHolder -> {
                // The phone string is handed to the binding, which lays it out.
                val phone = items[position].second as String
                holder.binding.phone = phone
                // The icon is tinted with the primary color resource, as in the other icon rows.
                holder.binding.phoneIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary))
                holder.binding.phoneLayout.setOnClickListener(SheetClickListener(this, 0))
            }

            is SendMessageViewHolder -> {
                holder.binding.clubInfoChatIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary))
                // This row carries no payload; only the tint and the click listener are set.
                holder.binding.clubInfoRoot.setOnClickListener(ButtonClickListener(this, 1))
            }

            is SectionHeaderViewHolder -> {
                // The header text is always the prices label; the payload is ignored.
                holder.binding.text = context.getString(R.string.info_prices)
            }

            is RegionViewHolder -> {
                val region = items[position].second as String
                // The region string goes to the binding's value and the icon takes the primary
                // tint.
                holder.binding.setValue(region)
                holder.binding.imageView.setColorFilter(ContextCompat.getColor(context, R.color.primary))
            }

            is PriceViewHolder -> {
                val price = items[position].second as Price

                // The row's name comes from the formatter, while the amount is the Price's own
                // string.
                holder.binding.priceName.text = formatter.describePrice(price)
                holder.binding.priceValue.text = price.price

                // A blank or null payment hides the pay icon and label and makes the row not
                // clickable.
                if (price.payment.isNullOrBlank()) {
                    holder.binding.payIcon.visibility = View.GONE
                    holder.binding.payLabel.visibility = View.GONE

                    // The listener is cleared explicitly, because a recycled row may still hold
                    // one from an earlier price that had payment.
                    holder.binding.priceLayout.setOnClickListener(null)
                } else {
                    holder.binding.payIcon.visibility = View.VISIBLE
                    holder.binding.payIcon.setColorFilter(context.resources.getColor(R.color.accent))
                    holder.binding.payLabel.visibility = View.VISIBLE

                    // Only rows with payment text become clickable, and the listener receives the
                    // Price itself along with code 5.
                    holder.binding.priceLayout.setOnClickListener(ItemClickListener(this, price, 5))
                }
            }

            is ExperienceViewHolder -> {
                val text = items[position].second as String
                // Experience and Program share one layout and differ only in the label resource
                // set here.
                holder.binding.textView.setText(R.string.experience)
                holder.binding.text = text
            }

            is ProgramViewHolder -> {
                val text = items[position].second as String

                holder.binding.textView.setText(R.string.program)
                holder.binding.text = text
            }

            is CategsViewHolder -> {
                val categs = items[position].second as String
                holder.binding.imageView.setColorFilter(ContextCompat.getColor(context, R.color.primary))

                // The raw category string is turned into display names by the formatter before
                // binding.
                holder.binding.value = formatter.categoryNames(categs)
            }

            is LangsViewHolder -> {
                val langs = items[position].second as String
                holder.binding.infoIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary))

                // Splits the ids on commas with no trimming and builds one comma-separated label
                // string. The separator is appended by index before the lookup, so an id with no
                // match in Langs still leaves its separator: ids "a,b,c" with only b unknown give
                // the a label, then ", , ", then the c label.
                holder.binding.setInfoText(
                        langs.split(",").foldIndexed(StringBuilder()) { i, sb, id ->
                            if (i > 0) {
                                sb.append(", ")
                            }

                            Langs.values().find { l -> l.id == id }?.let {
                                // The label is read through the formatter's context, not the
                                // adapter's.
                                sb.append(formatter.context.getString(it.labelResId))
                            }

                            sb
                        }.toString()
                )
            }

            is ScheduleViewHolder -> {
                // This row only wires its button; any payload in the pair is not read.
                holder.binding.actionButton.setOnClickListener(MenuClickListener(this, 1))
            }

            is FacebookViewHolder -> {
                val facebook = items[position].second as String
                // The Facebook string is shown as the value, and the whole row opens with code 1.
                holder.binding.value = facebook
                holder.binding.rootLayout.setOnClickListener(SheetClickListener(this, 1))
            }

            is InstagramViewHolder -> {
                val instagram = items[position].second as String
                // The Instagram handle fills the text, and the content layout takes the click.
                holder.binding.setText(instagram)
                holder.binding.contentLayout.setOnClickListener(ButtonClickListener(this, 2))
            }

            is YoutubeViewHolder -> {
                val youtube = items[position].second as String
                // The YouTube string is set as the title, and the container takes the click.
                holder.binding.setTitle(youtube)
                holder.binding.container.setOnClickListener(ActionClickListener(this, 1))
            }

            is MetricsViewHolder -> {
                val metrics = items[position].second as MetricsData

                // A null age or a blank height or weight shows "-". The age is turned to text by a
                // string template, while height and weight are already strings.
                holder.binding.ageText.text = if (metrics.age == null) "-" else "${metrics.age}"
                holder.binding.heightText.text = if (metrics.height.isNullOrBlank()) "-" else metrics.height
                holder.binding.weightText.text = if (metrics.weight.isNullOrBlank()) "-" else metrics.weight
            }

            is ClubPhotosViewHolder -> {
                @Suppress("unchecked_cast")
                val photos = items[position].second as List<String>

                // This photo strip gets a null listener and no scrolling, unlike the header's
                // strip.
                val adapter = ClubPhotosAdapter(photos, imageLoader, null)
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.listRecycler.adapter = adapter
                holder.binding.listRecycler.layoutManager = layoutManager
                holder.binding.listRecycler.setHasFixedSize(true)
            }
        }
    }

    /**
     * Each branch inflates with attachToParent false, since the RecyclerView adds the view itself,
     * and hands the binding and its root to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = PtInfoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PtNameViewHolder(binding, binding.root)
            }

            3 -> {
                val binding = ClubInfoBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                PhoneViewHolder(binding, binding.root)
            }

            15 -> {
                val binding = ClubInfoChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SendMessageViewHolder(binding, binding.root)
            }

            14 -> {
                val binding = ImageBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RegionViewHolder(binding, binding.root)
            }

            4 -> {
                val binding = PtPriceBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceViewHolder(binding, binding.root)
            }

            5 -> {
                val binding = TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ExperienceViewHolder(binding, binding.root)
            }

            6 -> {
                val binding = ImageValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategsViewHolder(binding, binding.root)
            }

            7 -> {
                val binding = PtInfoBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                LangsViewHolder(binding, binding.root)
            }

            16 -> {
                val binding = TextItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionHeaderViewHolder(binding, binding.root)
            }

            13 -> {
                val binding = TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProgramViewHolder(binding, binding.root)
            }

            10 -> {
                val binding = LayoutValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FacebookViewHolder(binding, binding.root)
            }

            11 -> {
                val binding = LinearTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InstagramViewHolder(binding, binding.root)
            }

            12 -> {
                val binding = TitledLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                YoutubeViewHolder(binding, binding.root)
            }

            17 -> {
                val binding = TrainerInfoBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InfoHeaderViewHolder(binding, binding.root)
            }

            9 -> {
                val binding = PtInfoBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
                MetricsViewHolder(binding, binding.root)
            }

            8 -> {
                val binding = ListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ClubPhotosViewHolder(binding, binding.root)
            }

            // every other view type shows the schedule button
            else -> {
                val binding = ButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ScheduleViewHolder(binding, binding.root)
            }
        }
    }

    /**
     * Callbacks the host implements. None is called directly in this adapter; the listener is
     * passed to ClubPhotosAdapter from the header row and is otherwise reachable through the
     * public field.
     */
    interface ProfileActionListener {

        fun onInstagramOpen()

        fun onPhotosOpen()

        fun onSendMessage()

        fun onYoutubeOpen()

        fun onMapOpen()

        fun onPhoneCall()

        fun onTiktokOpen()

        fun onFacebookOpen()

        fun onWebsiteOpen()

        fun onMoreClick()

        /**
         * The one callback that carries data, the Price of the chosen row.
         */
        fun onPriceSelected(price: Price)

    }

    /**
     * Each holder keeps its binding so onBindViewHolder can reach its views, and passes the
     * binding's root as the item view.
     */
    class PtNameViewHolder(val binding: PtInfoHeaderBinding, view: View) : RecyclerView.ViewHolder(view)

    class InfoHeaderViewHolder(val binding: TrainerInfoBaseBinding, view: View) : RecyclerView.ViewHolder(view)

    class PhoneViewHolder(val binding: ClubInfoBindingBase, view: View) : RecyclerView.ViewHolder(view)

    class SendMessageViewHolder(val binding: ClubInfoChatBinding, view: View) : RecyclerView.ViewHolder(view)

    class RegionViewHolder(val binding: ImageBaseBinding, view: View) : RecyclerView.ViewHolder(view)

    class ClubPhotosViewHolder(val binding: ListBinding, view: View) : RecyclerView.ViewHolder(view)

    class MetricsViewHolder(val binding: PtInfoBinding3, view: View) : RecyclerView.ViewHolder(view)

    class FacebookViewHolder(val binding: LayoutValueBinding, view: View) : RecyclerView.ViewHolder(view)

    class InstagramViewHolder(val binding: LinearTextBinding, view: View) : RecyclerView.ViewHolder(view)

    class YoutubeViewHolder(val binding: TitledLayoutBinding, view: View) : RecyclerView.ViewHolder(view)

    class PriceViewHolder(val binding: PtPriceBaseBinding, view: View) : RecyclerView.ViewHolder(view)

    /**
     * ExperienceViewHolder and ProgramViewHolder wrap the same binding class, so only their holder
     * class tells the bind branches apart.
     */
    class ExperienceViewHolder(val binding: TextItemBinding, view: View) : RecyclerView.ViewHolder(view)

    class ProgramViewHolder(val binding: TextItemBinding, view: View) : RecyclerView.ViewHolder(view)

    class CategsViewHolder(val binding: ImageValueBinding, view: View) : RecyclerView.ViewHolder(view)

    class LangsViewHolder(val binding: PtInfoBindingBase, view: View) : RecyclerView.ViewHolder(view)

    class ScheduleViewHolder(val binding: ButtonBinding, view: View) : RecyclerView.ViewHolder(view)

    class SectionHeaderViewHolder(val binding: TextItemBinding2, view: View) : RecyclerView.ViewHolder(view)

}
