/*
 * Maps Android layout resource ids to the ViewDataBinding classes that wrap inflated views, for
 * the androidx data binding library. A static table first turns each R.layout id into an internal
 * number from 1 to 109. getDataBinder then looks up that number and checks the root view's tag
 * against the one string expected for that layout. It constructs the matching binding class,
 * passing numbers above 100 on to getDataBindingInternal. getLayoutId goes the other way, from a
 * tag back to an R.layout id, and uses the same table to decide whether the id counts, so none of
 * these methods changes the table they all read.
 */
package net.jalvovel.pt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBinding;
import app.databinding.AddMembershipBindingImpl;
import app.databinding.AnnouncementBindingImpl;
import app.databinding.BookingBindingImpl;
import app.databinding.BookingEnrolsBinding;
import app.databinding.CategoryBindingImpl;
import app.databinding.CategsBindingImpl;
import app.databinding.ChatBindingImpl;
import app.databinding.ChatItemBinding;
import app.databinding.ChatItemV2Binding;
import app.databinding.ClientEditBinding;
import app.databinding.ClientHeaderBinding;
import app.databinding.ClientInfoBinding2;
import app.databinding.ClientInfoBinding3;
import app.databinding.ClientInfoBindingImpl;
import app.databinding.ClientItemBinding;
import app.databinding.ClientMembershipBinding;
import app.databinding.ClientPhoneBinding;
import app.databinding.ClientVisitItemBinding;
import app.databinding.ClientsBinding;
import app.databinding.ClubInfoBinding;
import app.databinding.ClubInfoBinding3;
import app.databinding.NameBinding;
import app.databinding.ClubInfoBinding2;
import app.databinding.ClubInfoRootBindingImpl;
import app.databinding.ClubPhotoBindingImpl;
import app.databinding.ConversationItemBinding;
import app.databinding.ConversationsBinding;
import app.databinding.CourseBinding;
import app.databinding.CourseHistoryBindingImpl;
import app.databinding.CourseTimeBindingImpl;
import app.databinding.CurrentPackagesBinding;
import app.databinding.DashboardEmptyBinding;
import app.databinding.DashboardEmptyBinding2;
import app.databinding.EditEventBinding;
import app.databinding.EditPassBinding;
import app.databinding.EditScheduleBinding;
import app.databinding.EditScheduleBinding2;
import app.databinding.EditScheduleBinding3;
import app.databinding.EditScheduleVacationBinding;
import app.databinding.EditVisitBinding;
import app.databinding.EventEnrolBindingImpl;
import app.databinding.ForgotPasswordBinding;
import app.databinding.HistoryBinding;
import app.databinding.HowtoBindingImpl;
import app.databinding.InfoBindingImpl;
import app.databinding.InfoDescrBinding;
import app.databinding.InfoEditBinding;
import app.databinding.InfoFormBindingImpl2;
import app.databinding.InfoLangsBinding;
import app.databinding.InfoScheduleBinding;
import app.databinding.InputBarBinding;
import app.databinding.LabelBinding;
import app.databinding.LoginBinding;
import app.databinding.MainFragmentBinding;
import app.databinding.MembershipDayBinding;
import app.databinding.MoreBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.PackageBinding;
import app.databinding.PagerBinding;
import app.databinding.PassOptionBinding;
import app.databinding.PhotoBinding;
import app.databinding.PhotoBinding2;
import app.databinding.PickClientBinding;
import app.databinding.PickClientsBindingImpl;
import app.databinding.PriceEditBinding;
import app.databinding.PriceItemBindingImpl;
import app.databinding.PricesBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.ProgressFormBinding;
import app.databinding.PtInfoBinding;
import app.databinding.PtInfoBinding2;
import app.databinding.PtInfoBindingImpl;
import app.databinding.PtInfoHeaderBinding;
import app.databinding.PtIntoDescrBinding;
import app.databinding.PtListBinding;
import app.databinding.PtPriceBinding;
import app.databinding.PtUpdateBindingImpl;
import app.databinding.PushConfigBinding;
import app.databinding.QrCodeBinding;
import app.databinding.RegisterBinding;
import app.databinding.ScheduleBinding2;
import app.databinding.ScheduleCardBinding;
import app.databinding.ScheduleEditBinding;
import app.databinding.ScheduleFormBindingImpl;
import app.databinding.ScheduleItemBinding;
import app.databinding.ScheduleItemBinding2;
import app.databinding.InfoFormBindingImpl;
import app.databinding.ScrollFormBinding;
import app.databinding.SearchBinding;
import app.databinding.SharePreviewBinding;
import app.databinding.ShortTextBinding;
import app.databinding.SimpleListBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.StepCardsBindingImpl;
import app.databinding.SubscriptionCardBindingImpl;
import app.databinding.SubscriptionHistoryBinding;
import app.databinding.SubscriptionsHistoryBindingImpl;
import app.databinding.SubtitleBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TrainerInfoBinding;
import app.databinding.TrainingInfoBinding;
import app.databinding.UpdatesHistoryBinding;
import app.databinding.UpdatesHistoryBindingImpl;
import app.databinding.VideoItemBinding;
import app.databinding.WelcomeBinding;
import app.databinding.RegisterFormBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.ClubInfoChatBindingImpl;
import app.databinding.PtInfoHeaderBindingImpl;
import app.databinding.SingleTextBinding3;

import java.util.ArrayList;
import java.util.List;

/**
 * The library calls this mapper with a layout id and a root view and gets back a binding or null.
 * The class keeps no instance fields, so every instance answers alike and all lookups go through
 * the static LAYOUT_IDS table. Adding a layout takes two edits kept in step: a put with the next
 * free number in the static block, and a case for that same number in the dispatch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids; values are the internal numbers 1 to 109 that the switch statements
     * dispatch on. SparseIntArray.get returns 0 for a key that was never put, and every stored
     * value is at least 1, so a result of 0 or less means the layout is not handled here.
     * getDataBinder, the array overload and getLayoutId all rely on that rule.
     */
    public static final SparseIntArray LAYOUT_IDS;

    static {
        // The initial capacity of 109 equals the number of put calls below, so the array never has
        // to grow while the table is filled.
        SparseIntArray sparseIntArray = new SparseIntArray(109);
        // The field is assigned before the puts run, and the local variable and the field point at
        // the same object, so every put below fills the field.
        LAYOUT_IDS = sparseIntArray;
        // Numbers follow the order of the layout names, which are sorted: activity_ layouts take 1
        // to 45, fragment_ layouts 46 to 51 and view_ layouts 52 to 109. A number only selects a
        // switch case and means nothing by itself. Each number here must equal the case label that
        // builds that layout's binding, or the wrong class is constructed or the tag check throws.
        sparseIntArray.put(R.layout.activity_about, 1);
        sparseIntArray.put(R.layout.activity_announcement, 2);
        sparseIntArray.put(R.layout.activity_batch_create_onetime_schedule, 3);
        sparseIntArray.put(R.layout.activity_batch_create_schedule, 4);
        sparseIntArray.put(R.layout.activity_booking_detail, 5);
        sparseIntArray.put(R.layout.activity_chat, 6);
        sparseIntArray.put(R.layout.activity_client_info, 7);
        sparseIntArray.put(R.layout.activity_conversations, 8);
        sparseIntArray.put(R.layout.activity_course_history, 9);
        sparseIntArray.put(R.layout.activity_current_packages, 10);
        sparseIntArray.put(R.layout.activity_edit_categs, 11);
        sparseIntArray.put(R.layout.activity_edit_client, 12);
        sparseIntArray.put(R.layout.activity_edit_client_pass, 13);
        sparseIntArray.put(R.layout.activity_edit_course, 14);
        sparseIntArray.put(R.layout.activity_edit_descr, 15);
        sparseIntArray.put(R.layout.activity_edit_event_descr, 16);
        sparseIntArray.put(R.layout.activity_edit_langs, 17);
        sparseIntArray.put(R.layout.activity_edit_onetime_schedule, 18);
        sparseIntArray.put(R.layout.activity_edit_personal_info, 19);
        sparseIntArray.put(R.layout.activity_edit_photos, 20);
        sparseIntArray.put(R.layout.activity_edit_price, 21);
        sparseIntArray.put(R.layout.activity_edit_profile, 22);
        sparseIntArray.put(R.layout.activity_edit_schedule, 23);
        sparseIntArray.put(R.layout.activity_edit_social, 24);
        sparseIntArray.put(R.layout.activity_edit_training_info, 25);
        sparseIntArray.put(R.layout.activity_edit_vacation, 26);
        sparseIntArray.put(R.layout.activity_edit_visit, 27);
        sparseIntArray.put(R.layout.activity_forgot_password, 28);
        sparseIntArray.put(R.layout.activity_howto, 29);
        sparseIntArray.put(R.layout.activity_login, 30);
        // activity_main is 31, which falls in the first block: (31 - 1) / 50 = 0, and case 31
        // there builds MainFragmentBinding.
        sparseIntArray.put(R.layout.activity_main, 31);
        sparseIntArray.put(R.layout.activity_notification_settings, 32);
        sparseIntArray.put(R.layout.activity_pick_clients, 33);
        sparseIntArray.put(R.layout.activity_prices, 34);
        sparseIntArray.put(R.layout.activity_pt_info, 35);
        sparseIntArray.put(R.layout.activity_pt_photos, 36);
        sparseIntArray.put(R.layout.activity_pt_updates_history, 37);
        sparseIntArray.put(R.layout.activity_qr_code, 38);
        sparseIntArray.put(R.layout.activity_register, 39);
        sparseIntArray.put(R.layout.activity_send_pt_update, 40);
        sparseIntArray.put(R.layout.activity_share_schedule, 41);
        sparseIntArray.put(R.layout.activity_subscriptions_history, 42);
        sparseIntArray.put(R.layout.activity_train_location, 43);
        sparseIntArray.put(R.layout.activity_tutorial_single, 44);
        sparseIntArray.put(R.layout.activity_upgrade_to_trainer, 45);
        // Fragment layouts start at 46. fragment_profile at 50 is the last number of the first
        // block of fifty, and fragment_schedule_pager at 51 is the first of the second block.
        sparseIntArray.put(R.layout.fragment_booking, 46);
        sparseIntArray.put(R.layout.fragment_clients, 47);
        sparseIntArray.put(R.layout.fragment_info, 48);
        sparseIntArray.put(R.layout.fragment_main_more, 49);
        sparseIntArray.put(R.layout.fragment_profile, 50);
        sparseIntArray.put(R.layout.fragment_schedule_pager, 51);
        // view_ layouts start at 52 and run to the end of the table, spread over the second and
        // third blocks of the dispatch.
        sparseIntArray.put(R.layout.view_booking, 52);
        sparseIntArray.put(R.layout.view_booking_date, 53);
        sparseIntArray.put(R.layout.view_booking_enable_push, 54);
        sparseIntArray.put(R.layout.view_categ, 55);
        sparseIntArray.put(R.layout.view_categ_header, 56);
        sparseIntArray.put(R.layout.view_chat_my_message, 57);
        sparseIntArray.put(R.layout.view_chat_party_message, 58);
        sparseIntArray.put(R.layout.view_client, 59);
        sparseIntArray.put(R.layout.view_client_add_membership, 60);
        sparseIntArray.put(R.layout.view_client_empty, 61);
        sparseIntArray.put(R.layout.view_client_info, 62);
        sparseIntArray.put(R.layout.view_client_info_chat_unavailable, 63);
        sparseIntArray.put(R.layout.view_client_info_header, 64);
        sparseIntArray.put(R.layout.view_client_info_name, 65);
        sparseIntArray.put(R.layout.view_client_membership, 66);
        sparseIntArray.put(R.layout.view_client_search_suggestion, 67);
        sparseIntArray.put(R.layout.view_client_visit, 68);
        sparseIntArray.put(R.layout.view_clients_unread_message, 69);
        sparseIntArray.put(R.layout.view_club_info_facebook, 70);
        sparseIntArray.put(R.layout.view_club_info_instagram, 71);
        sparseIntArray.put(R.layout.view_club_info_phone, 72);
        sparseIntArray.put(R.layout.view_club_info_photo, 73);
        sparseIntArray.put(R.layout.view_club_info_photos, 74);
        sparseIntArray.put(R.layout.view_club_info_region, 75);
        sparseIntArray.put(R.layout.view_club_info_section_header, 76);
        sparseIntArray.put(R.layout.view_club_info_send_message, 77);
        sparseIntArray.put(R.layout.view_club_info_view_schedule, 78);
        sparseIntArray.put(R.layout.view_club_info_website, 79);
        sparseIntArray.put(R.layout.view_club_info_youtube, 80);
        sparseIntArray.put(R.layout.view_conversation, 81);
        sparseIntArray.put(R.layout.view_course_history, 82);
        sparseIntArray.put(R.layout.view_course_time, 83);
        sparseIntArray.put(R.layout.view_current_package, 84);
        sparseIntArray.put(R.layout.view_dashboard_course, 85);
        sparseIntArray.put(R.layout.view_dashboard_membership, 86);
        sparseIntArray.put(R.layout.view_dashboard_section_header, 87);
        sparseIntArray.put(R.layout.view_edit_pass_price_option, 88);
        sparseIntArray.put(R.layout.view_edit_photo, 89);
        sparseIntArray.put(R.layout.view_empty, 90);
        sparseIntArray.put(R.layout.view_event_enrol, 91);
        sparseIntArray.put(R.layout.view_howto, 92);
        sparseIntArray.put(R.layout.view_membership_day, 93);
        sparseIntArray.put(R.layout.view_photo, 94);
        sparseIntArray.put(R.layout.view_pick_client, 95);
        sparseIntArray.put(R.layout.view_price, 96);
        sparseIntArray.put(R.layout.view_pt_info_categs, 97);
        sparseIntArray.put(R.layout.view_pt_info_descr, 98);
        sparseIntArray.put(R.layout.view_pt_info_langs, 99);
        // view_pt_info_metrics at 100 is the highest number handled inline in getDataBinder: (100
        // - 1) / 50 = 1.
        sparseIntArray.put(R.layout.view_pt_info_metrics, 100);
        // view_pt_info_name at 101 is the first number sent to getDataBindingInternal, since (101
        // - 1) / 50 = 2.
        sparseIntArray.put(R.layout.view_pt_info_name, 101);
        sparseIntArray.put(R.layout.view_pt_info_name_photos, 102);
        sparseIntArray.put(R.layout.view_pt_info_price, 103);
        sparseIntArray.put(R.layout.view_pt_update_history, 104);
        sparseIntArray.put(R.layout.view_schedule, 105);
        sparseIntArray.put(R.layout.view_schedule_empty, 106);
        sparseIntArray.put(R.layout.view_schedule_vacation, 107);
        sparseIntArray.put(R.layout.view_subscription_history, 108);
        // 109 is the highest number in the table, so the third block, which by its arithmetic
        // could hold 101 to 150, only uses 101 to 109.
        sparseIntArray.put(R.layout.view_welcome, 109);
    }

    /**
     * Returns one further mapper, the base-adapters mapper of the androidx data binding library,
     * as a new instance on every call. The library merges the mappers listed here with this one
     * when it resolves bindings and BR ids, so layouts this class does not know can still be
     * resolved elsewhere.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for one inflated root view. First the layout id i is turned into an
     * internal number. If the layout is unknown, null is returned before the view is looked at, so
     * an untagged view then passes without an exception. For a known layout, the tag must be
     * present and must equal the exact string for that layout, or an exception is thrown.
     * Otherwise a new binding object is constructed on each call, with the component and view
     * passed straight to its constructor.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Example: R.layout.view_booking gives 52 from the table, while an id that was never put
        // gives SparseIntArray's default of 0.
        int i2 = LAYOUT_IDS.get(i);
        // Stored values are 1 or more, so a result of 0 or less can only mean the id is not in the
        // table. Returning null here leaves the layout to any other mapper the library consults.
        if (i2 <= 0) {
            return null;
        }
        // The root view's tag is the only thing this method checks the layout against. It is
        // compared whole with a fixed string and never parsed.
        Object tag = view.getTag();
        // A known layout whose view has no tag throws right away, so the per-layout checks below
        // can assume a non-null tag.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are handled in blocks of 50 ids
        switch ((i2 - 1) / 50) {
            // Block 0 covers numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0 by integer
            // division, while 51 already gives 1.
            case 0:
                // Every case in this switch has the same shape. It compares the tag with
                // "layout/<name>_0", returns a new binding when they match, and otherwise throws
                // IllegalArgumentException naming the layout and the tag received. No case falls
                // through to the next.
                switch (i2) {
                    case 1:
                        // Example: a view inflated from activity_about must carry exactly
                        // "layout/activity_about_0". equals is called on the literal, so a tag
                        // that is not a String, or a string with another suffix such as _1, fails
                        // here and reaches the throw below.
                        if ("layout/activity_about_0".equals(tag)) {
                            // A fresh binding is created for each call; nothing is cached, so two
                            // calls with the same view give two distinct binding objects.
                            return new AboutBinding(dataBindingComponent, view);
                        }
                        // The message includes the received tag in its toString form, so a
                        // mismatch shows both the expected layout name and what the view actually
                        // carried.
                        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                    case 2:
                        if ("layout/activity_announcement_0".equals(tag)) {
                            return new AnnouncementBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
                    case 3:
                        if ("layout/activity_batch_create_onetime_schedule_0".equals(tag)) {
                            // Here the binding class name does not echo the layout name. The
                            // pairing in each case alone decides which class is built, so a layout
                            // and its class can only be renamed or swapped together with that
                            // case.
                            return new ScheduleFormBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_batch_create_onetime_schedule is invalid. Received: " + tag);
                    case 4:
                        if ("layout/activity_batch_create_schedule_0".equals(tag)) {
                            return new EditScheduleBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_batch_create_schedule is invalid. Received: " + tag);
                    case 5:
                        if ("layout/activity_booking_detail_0".equals(tag)) {
                            return new BookingEnrolsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_booking_detail is invalid. Received: " + tag);
                    case 6:
                        if ("layout/activity_chat_0".equals(tag)) {
                            return new ChatBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                    case 7:
                        if ("layout/activity_client_info_0".equals(tag)) {
                            return new ClientInfoBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_client_info is invalid. Received: " + tag);
                    case 8:
                        if ("layout/activity_conversations_0".equals(tag)) {
                            // Number 8, conversations, in block 0: (8 - 1) / 50 = 0.
                            return new ConversationsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_conversations is invalid. Received: " + tag);
                    case 9:
                        if ("layout/activity_course_history_0".equals(tag)) {
                            return new HistoryBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_course_history is invalid. Received: " + tag);
                    case 10:
                        if ("layout/activity_current_packages_0".equals(tag)) {
                            return new CurrentPackagesBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_current_packages is invalid. Received: " + tag);
                    case 11:
                        if ("layout/activity_edit_categs_0".equals(tag)) {
                            return new CategsBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_categs is invalid. Received: " + tag);
                    case 12:
                        if ("layout/activity_edit_client_0".equals(tag)) {
                            return new ClientEditBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_client is invalid. Received: " + tag);
                    case 13:
                        if ("layout/activity_edit_client_pass_0".equals(tag)) {
                            return new EditPassBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_client_pass is invalid. Received: " + tag);
                    case 14:
                        if ("layout/activity_edit_course_0".equals(tag)) {
                            return new ScheduleEditBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_course is invalid. Received: " + tag);
                    case 15:
                        if ("layout/activity_edit_descr_0".equals(tag)) {
                            return new InfoDescrBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_descr is invalid. Received: " + tag);
                    case 16:
                        if ("layout/activity_edit_event_descr_0".equals(tag)) {
                            return new InfoFormBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_event_descr is invalid. Received: " + tag);
                    case 17:
                        if ("layout/activity_edit_langs_0".equals(tag)) {
                            return new InfoLangsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_langs is invalid. Received: " + tag);
                    case 18:
                        if ("layout/activity_edit_onetime_schedule_0".equals(tag)) {
                            // This class is written with its package name because it is not among
                            // the imports above. The call otherwise works like every other case.
                            return new app.databinding.EditOnetimeScheduleBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_onetime_schedule is invalid. Received: " + tag);
                    case 19:
                        if ("layout/activity_edit_personal_info_0".equals(tag)) {
                            return new InfoEditBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_personal_info is invalid. Received: " + tag);
                    case 20:
                        if ("layout/activity_edit_photos_0".equals(tag)) {
                            // InfoBindingImpl is also built for fragment_info at number 48, so a
                            // change to that class affects both layouts.
                            return new InfoBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_photos is invalid. Received: " + tag);
                    case 21:
                        if ("layout/activity_edit_price_0".equals(tag)) {
                            return new PriceEditBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_price is invalid. Received: " + tag);
                    case 22:
                        if ("layout/activity_edit_profile_0".equals(tag)) {
                            return new ProfileBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                    case 23:
                        if ("layout/activity_edit_schedule_0".equals(tag)) {
                            return new EditScheduleBinding3(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_schedule is invalid. Received: " + tag);
                    case 24:
                        if ("layout/activity_edit_social_0".equals(tag)) {
                            return new InfoFormBindingImpl2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_social is invalid. Received: " + tag);
                    case 25:
                        if ("layout/activity_edit_training_info_0".equals(tag)) {
                            return new TrainingInfoBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_training_info is invalid. Received: " + tag);
                    case 26:
                        if ("layout/activity_edit_vacation_0".equals(tag)) {
                            return new EditScheduleVacationBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_vacation is invalid. Received: " + tag);
                    case 27:
                        if ("layout/activity_edit_visit_0".equals(tag)) {
                            return new EditVisitBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_visit is invalid. Received: " + tag);
                    case 28:
                        if ("layout/activity_forgot_password_0".equals(tag)) {
                            return new ForgotPasswordBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                    case 29:
                        if ("layout/activity_howto_0".equals(tag)) {
                            return new HowtoBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_howto is invalid. Received: " + tag);
                    case 30:
                        if ("layout/activity_login_0".equals(tag)) {
                            return new LoginBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    case 31:
                        if ("layout/activity_main_0".equals(tag)) {
                            // activity_main is paired with MainFragmentBinding. The table's number
                            // 31 and this case label must stay equal for this pairing to hold.
                            return new MainFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    case 32:
                        if ("layout/activity_notification_settings_0".equals(tag)) {
                            return new NotificationSettingsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
                    case 33:
                        if ("layout/activity_pick_clients_0".equals(tag)) {
                            return new PickClientsBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pick_clients is invalid. Received: " + tag);
                    case 34:
                        if ("layout/activity_prices_0".equals(tag)) {
                            return new PricesBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_prices is invalid. Received: " + tag);
                    case 35:
                        if ("layout/activity_pt_info_0".equals(tag)) {
                            return new PtListBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pt_info is invalid. Received: " + tag);
                    case 36:
                        if ("layout/activity_pt_photos_0".equals(tag)) {
                            return new PagerBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pt_photos is invalid. Received: " + tag);
                    case 37:
                        if ("layout/activity_pt_updates_history_0".equals(tag)) {
                            return new UpdatesHistoryBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pt_updates_history is invalid. Received: " + tag);
                    case 38:
                        if ("layout/activity_qr_code_0".equals(tag)) {
                            return new QrCodeBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
                    case 39:
                        if ("layout/activity_register_0".equals(tag)) {
                            return new RegisterFormBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                    case 40:
                        if ("layout/activity_send_pt_update_0".equals(tag)) {
                            return new InfoScheduleBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_send_pt_update is invalid. Received: " + tag);
                    case 41:
                        if ("layout/activity_share_schedule_0".equals(tag)) {
                            return new SharePreviewBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_share_schedule is invalid. Received: " + tag);
                    case 42:
                        if ("layout/activity_subscriptions_history_0".equals(tag)) {
                            return new SubscriptionsHistoryBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_subscriptions_history is invalid. Received: " + tag);
                    case 43:
                        if ("layout/activity_train_location_0".equals(tag)) {
                            // SearchBinding is also built for view_client_search_suggestion at
                            // number 67, so both layouts must provide what that class expects.
                            return new SearchBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_train_location is invalid. Received: " + tag);
                    case 44:
                        if ("layout/activity_tutorial_single_0".equals(tag)) {
                            return new WelcomeBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_tutorial_single is invalid. Received: " + tag);
                    case 45:
                        if ("layout/activity_upgrade_to_trainer_0".equals(tag)) {
                            return new RegisterBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_upgrade_to_trainer is invalid. Received: " + tag);
                    case 46:
                        if ("layout/fragment_booking_0".equals(tag)) {
                            return new BookingBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
                    case 47:
                        if ("layout/fragment_clients_0".equals(tag)) {
                            return new ClientsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_clients is invalid. Received: " + tag);
                    case 48:
                        if ("layout/fragment_info_0".equals(tag)) {
                            // The same class as for activity_edit_photos at number 20. Both tags
                            // are accepted only under their own layout number.
                            return new InfoBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
                    case 49:
                        if ("layout/fragment_main_more_0".equals(tag)) {
                            return new MoreBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_main_more is invalid. Received: " + tag);
                    // Number 50 is the last case of block 0, since (50 - 1) / 50 = 0.
                    case 50:
                        if ("layout/fragment_profile_0".equals(tag)) {
                            return new ProfileEditBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                // Reached only if no case of this block matched the number. Control then leaves
                // the outer switch and the method returns null.
                break;
            // Block 1 covers numbers 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
            case 1:
                switch (i2) {
                    // Example trace: fragment_schedule_pager maps to 51, (51 - 1) / 50 = 1 selects
                    // this block, and this case then checks the tag and builds ScheduleBinding2.
                    case 51:
                        if ("layout/fragment_schedule_pager_0".equals(tag)) {
                            return new ScheduleBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_schedule_pager is invalid. Received: " + tag);
                    case 52:
                        if ("layout/view_booking_0".equals(tag)) {
                            return new ScheduleItemBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_booking is invalid. Received: " + tag);
                    case 53:
                        if ("layout/view_booking_date_0".equals(tag)) {
                            // SingleTextBinding, SingleTextBindingImpl (number 79) and
                            // SingleTextBinding3 (number 69) are three separate classes, each tied
                            // to its own layout. They are not interchangeable in these cases.
                            return new SingleTextBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_booking_date is invalid. Received: " + tag);
                    case 54:
                        if ("layout/view_booking_enable_push_0".equals(tag)) {
                            return new PushConfigBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_booking_enable_push is invalid. Received: " + tag);
                    case 55:
                        if ("layout/view_categ_0".equals(tag)) {
                            return new CategoryBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_categ is invalid. Received: " + tag);
                    case 56:
                        if ("layout/view_categ_header_0".equals(tag)) {
                            return new TitleTextBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_categ_header is invalid. Received: " + tag);
                    case 57:
                        if ("layout/view_chat_my_message_0".equals(tag)) {
                            return new ChatItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_chat_my_message is invalid. Received: " + tag);
                    case 58:
                        if ("layout/view_chat_party_message_0".equals(tag)) {
                            return new ChatItemV2Binding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_chat_party_message is invalid. Received: " + tag);
                    case 59:
                        if ("layout/view_client_0".equals(tag)) {
                            return new ClientItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_client is invalid. Received: " + tag);
                    case 60:
                        if ("layout/view_client_add_membership_0".equals(tag)) {
                            return new AddMembershipBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_client_add_membership is invalid. Received: " + tag);
                    case 61:
                        if ("layout/view_client_empty_0".equals(tag)) {
                            return new ShortTextBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_client_empty is invalid. Received: " + tag);
                    case 62:
                        if ("layout/view_client_info_0".equals(tag)) {
                            return new ClientInfoBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_client_info is invalid. Received: " + tag);
                    case 63:
                        if ("layout/view_client_info_chat_unavailable_0".equals(tag)) {
                            // A view_client_ layout paired with a ClubInfo class. As everywhere
                            // here, the case decides the class, not the names.
                            return new ClubInfoRootBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_client_info_chat_unavailable is invalid. Received: " + tag);
                    case 64:
                        if ("layout/view_client_info_header_0".equals(tag)) {
                            return new ClientHeaderBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_client_info_header is invalid. Received: " + tag);
                    case 65:
                        if ("layout/view_client_info_name_0".equals(tag)) {
                            return new ClientInfoBinding3(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_client_info_name is invalid. Received: " + tag);
                    case 66:
                        if ("layout/view_client_membership_0".equals(tag)) {
                            return new ClientMembershipBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_client_membership is invalid. Received: " + tag);
                    case 67:
                        if ("layout/view_client_search_suggestion_0".equals(tag)) {
                            // The second layout built with SearchBinding; the first is
                            // activity_train_location at number 43.
                            return new SearchBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_client_search_suggestion is invalid. Received: " + tag);
                    case 68:
                        if ("layout/view_client_visit_0".equals(tag)) {
                            return new ClientVisitItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_client_visit is invalid. Received: " + tag);
                    case 69:
                        if ("layout/view_clients_unread_message_0".equals(tag)) {
                            // Number 69 is view_clients_unread_message: (69 - 1) / 50 = 1 keeps it
                            // in this block.
                            return new SingleTextBinding3(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_clients_unread_message is invalid. Received: " + tag);
                    case 70:
                        if ("layout/view_club_info_facebook_0".equals(tag)) {
                            return new SubtitleBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_club_info_facebook is invalid. Received: " + tag);
                    case 71:
                        if ("layout/view_club_info_instagram_0".equals(tag)) {
                            return new NameBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_club_info_instagram is invalid. Received: " + tag);
                    case 72:
                        if ("layout/view_club_info_phone_0".equals(tag)) {
                            return new ClubInfoBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_club_info_phone is invalid. Received: " + tag);
                    case 73:
                        if ("layout/view_club_info_photo_0".equals(tag)) {
                            return new ClubPhotoBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_club_info_photo is invalid. Received: " + tag);
                    case 74:
                        if ("layout/view_club_info_photos_0".equals(tag)) {
                            return new SimpleListBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_club_info_photos is invalid. Received: " + tag);
                    case 75:
                        if ("layout/view_club_info_region_0".equals(tag)) {
                            return new ClubInfoBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_club_info_region is invalid. Received: " + tag);
                    case 76:
                        if ("layout/view_club_info_section_header_0".equals(tag)) {
                            return new TextItemBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_club_info_section_header is invalid. Received: " + tag);
                    case 77:
                        if ("layout/view_club_info_send_message_0".equals(tag)) {
                            return new ClubInfoChatBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_club_info_send_message is invalid. Received: " + tag);
                    case 78:
                        if ("layout/view_club_info_view_schedule_0".equals(tag)) {
                            return new SingleButtonBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_club_info_view_schedule is invalid. Received: " + tag);
                    case 79:
                        if ("layout/view_club_info_website_0".equals(tag)) {
                            return new SingleTextBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_club_info_website is invalid. Received: " + tag);
                    case 80:
                        if ("layout/view_club_info_youtube_0".equals(tag)) {
                            return new LabelBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_club_info_youtube is invalid. Received: " + tag);
                    case 81:
                        if ("layout/view_conversation_0".equals(tag)) {
                            return new ConversationItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_conversation is invalid. Received: " + tag);
                    case 82:
                        if ("layout/view_course_history_0".equals(tag)) {
                            return new CourseHistoryBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_course_history is invalid. Received: " + tag);
                    case 83:
                        if ("layout/view_course_time_0".equals(tag)) {
                            return new CourseTimeBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_course_time is invalid. Received: " + tag);
                    case 84:
                        if ("layout/view_current_package_0".equals(tag)) {
                            return new PackageBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_current_package is invalid. Received: " + tag);
                    case 85:
                        if ("layout/view_dashboard_course_0".equals(tag)) {
                            return new CourseBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_dashboard_course is invalid. Received: " + tag);
                    case 86:
                        if ("layout/view_dashboard_membership_0".equals(tag)) {
                            return new SubscriptionCardBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_dashboard_membership is invalid. Received: " + tag);
                    case 87:
                        if ("layout/view_dashboard_section_header_0".equals(tag)) {
                            // DashboardEmptyBinding2 is also built for view_schedule_empty at
                            // number 106, in getDataBindingInternal.
                            return new DashboardEmptyBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_dashboard_section_header is invalid. Received: " + tag);
                    case 88:
                        if ("layout/view_edit_pass_price_option_0".equals(tag)) {
                            return new PassOptionBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_edit_pass_price_option is invalid. Received: " + tag);
                    case 89:
                        if ("layout/view_edit_photo_0".equals(tag)) {
                            return new PhotoBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_edit_photo is invalid. Received: " + tag);
                    case 90:
                        if ("layout/view_empty_0".equals(tag)) {
                            // DashboardEmptyBinding, without the 2, is a different class from the
                            // one used for numbers 87 and 106.
                            return new DashboardEmptyBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
                    case 91:
                        if ("layout/view_event_enrol_0".equals(tag)) {
                            return new EventEnrolBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_event_enrol is invalid. Received: " + tag);
                    case 92:
                        if ("layout/view_howto_0".equals(tag)) {
                            return new VideoItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_howto is invalid. Received: " + tag);
                    case 93:
                        if ("layout/view_membership_day_0".equals(tag)) {
                            return new MembershipDayBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_membership_day is invalid. Received: " + tag);
                    case 94:
                        if ("layout/view_photo_0".equals(tag)) {
                            return new PhotoBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_photo is invalid. Received: " + tag);
                    case 95:
                        if ("layout/view_pick_client_0".equals(tag)) {
                            return new PickClientBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_pick_client is invalid. Received: " + tag);
                    case 96:
                        if ("layout/view_price_0".equals(tag)) {
                            return new PriceItemBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_price is invalid. Received: " + tag);
                    case 97:
                        if ("layout/view_pt_info_categs_0".equals(tag)) {
                            return new PtInfoBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_pt_info_categs is invalid. Received: " + tag);
                    case 98:
                        if ("layout/view_pt_info_descr_0".equals(tag)) {
                            return new PtIntoDescrBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_pt_info_descr is invalid. Received: " + tag);
                    case 99:
                        if ("layout/view_pt_info_langs_0".equals(tag)) {
                            return new PtInfoBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_pt_info_langs is invalid. Received: " + tag);
                    // Number 100 is the last case handled in this method: (100 - 1) / 50 = 1. From
                    // 101 on, the third block hands off.
                    case 100:
                        if ("layout/view_pt_info_metrics_0".equals(tag)) {
                            return new PtInfoBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_pt_info_metrics is invalid. Received: " + tag);
                }
                // As with block 0, reached only when no case matched; the method then ends with
                // null.
                break;
            // Numbers 101 to 150 give block 2. Example: view_welcome is 109, and (109 - 1) / 50 =
            // 2.
            case 2:
                // The internal number and the tag already read are passed on, not the R.layout id,
                // so the view is not asked for its tag a second time.
                return getDataBindingInternal(dataBindingComponent, view, i2, tag);
        }
        // Reached when an inner switch found no case, or when the block number is above 2. With
        // 109 as the highest stored number, the block number never exceeds 2.
        return null;
    }

    /**
     * Handles layouts whose root is a set of views, but it never builds a binding. It returns null
     * when the array is null or empty, when the layout is unknown, or when the first view has a
     * tag. It throws only when a known layout's first view has no tag, and views after the first
     * are never inspected.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The checks run left to right and stop at the first true one, so viewArr[0] is read only
        // once the array is known to be non-null and non-empty. The table lookup uses the same
        // rule as the single-view method: a value of 0 or less means unknown.
        if (viewArr == null || viewArr.length == 0 || LAYOUT_IDS.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // The same message as the single-view method uses for an untagged root view.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The third block of getDataBinder's dispatch. It takes the internal number from LAYOUT_IDS,
     * not an R.layout id, along with the root tag already fetched. It then applies the same
     * compare-then-construct rule as the inline cases. The method is public, so a direct caller
     * must pass such a number; anything outside 101 to 109 falls to the default case and returns
     * null.
     */
    public final ViewDataBinding getDataBindingInternal(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        switch (i) {
            // 101 is the lowest number routed here, since (101 - 1) / 50 = 2.
            case 101:
                // The tag parameter is named obj here but is the same value getDataBinder already
                // checked for null.
                if ("layout/view_pt_info_name_0".equals(obj)) {
                    return new PtInfoHeaderBindingImpl(dataBindingComponent, view);
                }
                // The same message form as in getDataBinder, built from the obj parameter.
                throw new IllegalArgumentException("The tag for view_pt_info_name is invalid. Received: " + obj);
            case 102:
                if ("layout/view_pt_info_name_photos_0".equals(obj)) {
                    return new TrainerInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_pt_info_name_photos is invalid. Received: " + obj);
            case 103:
                if ("layout/view_pt_info_price_0".equals(obj)) {
                    return new PtPriceBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_pt_info_price is invalid. Received: " + obj);
            case 104:
                if ("layout/view_pt_update_history_0".equals(obj)) {
                    return new PtUpdateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_pt_update_history is invalid. Received: " + obj);
            case 105:
                if ("layout/view_schedule_0".equals(obj)) {
                    return new ScheduleItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_schedule is invalid. Received: " + obj);
            case 106:
                if ("layout/view_schedule_empty_0".equals(obj)) {
                    // The same class as number 87, view_dashboard_section_header, so a change to
                    // DashboardEmptyBinding2 reaches both layouts.
                    return new DashboardEmptyBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_schedule_empty is invalid. Received: " + obj);
            case 107:
                if ("layout/view_schedule_vacation_0".equals(obj)) {
                    return new ScheduleCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_schedule_vacation is invalid. Received: " + obj);
            case 108:
                if ("layout/view_subscription_history_0".equals(obj)) {
                    return new SubscriptionHistoryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_subscription_history is invalid. Received: " + obj);
            // 109 is the highest number in the table and the last case of this switch.
            case 109:
                if ("layout/view_welcome_0".equals(obj)) {
                    return new StepCardsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_welcome is invalid. Received: " + obj);
            // Numbers 110 to 150 reach this method by the block arithmetic but have no layout, and
            // neither does any other number a direct caller might pass. All of them give null.
            default:
                return null;
        }
    }

    /**
     * The layout id for a root tag "layout/<name>_0", or 0 when the tag names no layout of this
     * app (R.layout is looked up by the name, as the generated lookup table would).
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // Example: "layout/view_welcome_0" passes both checks. A null tag, a tag without the
        // "layout/" prefix, or one with another suffix such as _1 returns 0 before any reflection
        // is done.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // The field is looked up by name in R.layout, and the resulting id is checked against
        // LAYOUT_IDS. A layout of the app that has no entry in the table therefore still gives 0.
        try {
            // substring(7, length - 2) drops the 7 characters of "layout/" and the 2 of "_0". For
            // "layout/view_welcome_0", which is 21 characters long, that is substring(7, 19) =
            // "view_welcome". getInt(null) reads a static field, so no instance is needed.
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // Returns the R.layout id itself, not the internal number from the table. A layout
            // field that exists but was never put in the table gives 0.
            return LAYOUT_IDS.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** No layout binds variables: BR holds only _all (0). */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // 0 is the only id given a name. Every other id, negative ones included, gives null, so a
        // caller must be ready for null whenever it passes anything but 0.
        return localId == 0 ? "_all" : null;
    }
}
