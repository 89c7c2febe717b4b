package com.veltaren.android.event;

import com.veltaren.android.dao.model.FeaturedRow;

/**
 * Carries the single featured row that was selected, stored as passed.
 */
public class DiscoverUnitSelectedEvent {

     FeaturedRow discoverUnit;

     public DiscoverUnitSelectedEvent(FeaturedRow discoverUnit) {
          this.discoverUnit = discoverUnit;
     }

     public FeaturedRow getDiscoverUnit() {
          return discoverUnit;
     }
}
