/*
 * Groups three child kits, a CrashlyticsCoreKit, a BetaKit and an NdkKit, under one FabricKit that
 * also acts as a KitsProvider. The no-argument constructor creates fresh kits. c() returns the
 * fixed, read-only collection built from them. a() and b() return constant strings, and e() yields
 * null through d().
 */
package com.crashlytics.android;

import com.cytalix.fitness.bodyshaper.BetaKit;
import com.cytalix.fitness.bodyshaper.CrashlyticsCoreKit;
import com.cytalix.fitness.bodyshaper.FabricKit;
import com.cytalix.fitness.bodyshaper.KitsProvider;
import com.cytalix.fitness.bodyshaper.NdkKit;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class a extends FabricKit implements KitsProvider {
    public final CrashlyticsCoreKit a;
    public final BetaKit b;
    public final NdkKit c;
    public final Collection<? extends FabricKit> d;

    protected Void d() {
        return null;
    }

    @Override
    protected Object e() {
        return d();
    }

    public a() {
        this(new CrashlyticsCoreKit(), new BetaKit(), new NdkKit());
    }

    a(CrashlyticsCoreKit crashlyticsCoreKit, BetaKit betaKit, NdkKit ndkKit) {
        this.a = crashlyticsCoreKit;
        this.b = betaKit;
        this.c = ndkKit;
        // The collection keeps constructor order (core, beta, ndk) and rejects add or remove
        // calls; the kits themselves stay mutable.
        this.d = Collections.unmodifiableCollection(Arrays.asList(new FabricKit[]{crashlyticsCoreKit, betaKit, ndkKit}));
    }

    @Override
    public Collection<? extends FabricKit> c() {
        return this.d;
    }

    @Override
    public String a() {
        return "2.9.4.26";
    }

    @Override
    public String b() {
        return "com.crashlytics.sdk.android:crashlytics";
    }
}
