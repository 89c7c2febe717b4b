package com.veltaren.android.event;

import com.veltaren.android.dao.model.FeaturedRow;

import java.util.List;

/**
 * Carries the featured rows of the discover structure; the list is stored as passed, null
 * included.
 */
public class DiscoverStructureUpdatedEvent {

     List<FeaturedRow> discoverUnitList ;



     public DiscoverStructureUpdatedEvent(List<FeaturedRow> discoverUnitList) {
          this.discoverUnitList = discoverUnitList;
     }

     public List<FeaturedRow> getDiscoverUnitList() {
          return discoverUnitList;
     }
}
