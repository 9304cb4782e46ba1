/*
 * Reacts to LiveData updates for three different owners, choosing its branch from the type code
 * given at construction. Code 0 treats the target as a RegisterActivity, code 1 as a
 * SchedulePagerFragment, and any other value as an UpgradeActivity. For the two activities it
 * reads a place-details result and, when every level down to the location is present, stores the
 * coordinates as the selected point and recenters the map. For the fragment it queues loading or
 * refresh work on the content view and replaces the schedule list when data arrives.
 */
package app.signup;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;

import app.data.StatefulData;

import app.dispatch.PostTask;
import app.dispatch.RefreshTask;

import java.util.List;

import net.jalvovel.pt.data.GeocodeGeometry;
import net.jalvovel.pt.data.GeocoderGeometryLocation;
import net.jalvovel.pt.data.GeocoderResultItem;
import net.jalvovel.pt.data.PlaceDetailsResult;
import net.jalvovel.pt.ui.register.RegisterActivity;
import net.jalvovel.pt.ui.upgrate_pt.UpgradeActivity;

import app.schedule.SchedulePagerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceDetailsObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the register screen, 1 for the schedule pager,
     * anything else for the upgrade screen.
     */
    public final int type;
    /**
     * Held as Object and cast in each branch, so it must be of the type the code selects, or
     * onChanged throws ClassCastException.
     */
    public final Object target;

    public PlaceDetailsObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.type) {
            case 0: {
                RegisterActivity activity = (RegisterActivity) this.target;
                StatefulData resource = (StatefulData) value;
                int flag = RegisterActivity.DEFAULT_FLAG;
                // Throws NullPointerException if the observer was built with a null target, before
                // any field of the activity is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object data = resource.data;
                // A null at any link from result through geometry to location ends the branch
                // without changing selectedLatLng, so a partial response leaves the earlier map
                // position in place.
                if (data != null) {
                    PlaceDetailsResult result = (PlaceDetailsResult) data;
                    GeocoderResultItem item = result.getResult();
                    if (item != null) {
                        GeocodeGeometry geometry = item.getGeometry();
                        if (geometry != null) {
                            GeocoderGeometryLocation location = geometry.getLocation();
                            if (location != null) {
                                double lat = location.getLat();
                                GeocoderResultItem item2 = result.getResult();
                                if (item2 != null) {
                                    GeocodeGeometry geometry2 = item2.getGeometry();
                                    if (geometry2 != null) {
                                        GeocoderGeometryLocation location2 = geometry2.getLocation();
                                        if (location2 != null) {
                                            double lon = location2.getLon();
                                            // Both coordinates come from the result's geometry
                                            // location. For example, lat 51.5 and lon -0.12 set
                                            // selectedLatLng to (51.5, -0.12) before
                                            // moveCameraToLocation runs, so the camera move reads
                                            // the new point.
                                            activity.selectedLatLng = new LatLng(lat, lon);
                                            activity.moveCameraToLocation();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                SchedulePagerFragment fragment = (SchedulePagerFragment) this.target;
                StatefulData resource = (StatefulData) value;
                int index = SchedulePagerFragment.WEEK_START_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // State 1 posts PostTask to the content view's queue, while any other state posts
                // RefreshTask after 200 ms. Either way the work runs later on the view's message
                // queue rather than inside this callback.
                if (resource.state == 1) {
                    fragment.getBinding().contentView.post(new PostTask(fragment, 7));
                } else {
                    fragment.getBinding().contentView.postDelayed(new RefreshTask(fragment, 8), 200L);
                }

                // The list is assigned before updateScheduleList so that method works from the new
                // schedules. The cast is unchecked, so the data must hold the fragment's schedule
                // type.
                if (resource.data != null) {
                    fragment.getBinding().contentView.postDelayed(new RefreshTask(fragment, 8), 200L);
                    fragment.schedules = (List) resource.data;
                    fragment.updateScheduleList();
                }
                return;
            }
            // Same steps as case 0, applied to UpgradeActivity's selectedLatLng and camera.
            default: {
                UpgradeActivity activity = (UpgradeActivity) this.target;
                StatefulData resource = (StatefulData) value;
                int flag = UpgradeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object data = resource.data;
                if (data != null) {
                    PlaceDetailsResult result = (PlaceDetailsResult) data;
                    GeocoderResultItem item = result.getResult();
                    if (item != null) {
                        GeocodeGeometry geometry = item.getGeometry();
                        if (geometry != null) {
                            GeocoderGeometryLocation location = geometry.getLocation();
                            if (location != null) {
                                double lat = location.getLat();
                                GeocoderResultItem item2 = result.getResult();
                                if (item2 != null) {
                                    GeocodeGeometry geometry2 = item2.getGeometry();
                                    if (geometry2 != null) {
                                        GeocoderGeometryLocation location2 = geometry2.getLocation();
                                        if (location2 != null) {
                                            double lon = location2.getLon();
                                            activity.selectedLatLng = new LatLng(lat, lon);
                                            activity.moveCameraToLocation();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
