/*
 * Gathers several unrelated callback interfaces into one class that keeps no state, so the same
 * shared instances can serve as listeners, factories, suppliers and task callbacks. It also holds
 * styleable attribute arrays for intent, navigation-graph and graph XML attributes. Each method
 * stands alone, and the three static instances behave identically.
 */
package app.lanvoro;

import android.util.Log;
import android.view.View;

import app.assetpack.PackSync;
import app.components.ComponentCreator;
import app.components.ComponentLookup;
import app.json.InstanceFactory;
import app.json.JsonSettings;
import app.measurement.ConfigFlag;
import app.measurement.ConfigFlags;
import app.measurement.ValueSupplier;
import app.measurementconfig.ConfigProvider;
import app.playcore.FailureListener;
import app.tasks.TaskCallback;
import app.tasks.TaskHandle;
import app.view.ViewAnimationListener;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.LinkedHashMap;

import net.jalvovel.pt.R;

public class ConstantHolder implements FailureListener, InstanceFactory, ViewAnimationListener, ComponentCreator,
        ValueSupplier, TaskCallback {
    // attribute set: name, action, data, dataPattern, targetPackage
    public static final int[] intentAttrs = new int[]{
            android.R.attr.name,
            R.attr.action,
            R.attr.data,
            R.attr.dataPattern,
            R.attr.targetPackage
    };

    // constant for NavGraph
    public static final int[] navGraphAttrs = new int[]{
            R.attr.navGraph
    };

    // graph attribute
    public static final int[] graphAttrs = new int[]{
            R.attr.graph
    };

    // shared stateless instances
    public static final ConstantHolder instanceOne = new ConstantHolder();
    public static final ConstantHolder instanceTwo = new ConstantHolder();
    public static final ConstantHolder instanceThree = new ConstantHolder();

    public ConstantHolder() {
    }

    @Override
    public Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        // Returns the current value of the shared config provider, cast to int and boxed.
        return (int) ConfigProvider.instance.get().getValue();
    }

    @Override
    public void onFailure(Exception exception) {
        // Only logs the failure, with the exception's toString in the message; nothing is
        // rethrown.
        PackSync.logger.log(String.format("Could not sync active asset packs. %s", exception));
    }

    @Override
    public Object construct() {
        // Builds a new LinkedHashMap on each call, so keys keep insertion order and no two results
        // share a map.
        return new LinkedHashMap<>();
    }

    @Override
    public Object then(TaskHandle task) {
        // Logs a failed settings fetch together with its error; every outcome returns null, so no
        // task result is passed on.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getError());
        }
        return null;
    }

    /**
     * Ignores its settings argument; the instance behaves the same as one built with the
     * no-argument constructor.
     */
    public ConstantHolder(JsonSettings settings) {
    }

    /**
     * Both animation callbacks do nothing.
     */
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Hands component creation to the analytics connector registrar's component lambda,
        // passing the given lookup.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(lookup);
    }

    @Override
    public void onAnimationEnd(View view) {
    }
}
