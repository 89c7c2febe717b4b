package com.veltaren.android.dao.model;

/**
 * Represents the structure of the discover tab screen - it contains
 * the dynamic data held in {@link DiscoverStructureItemList} as well
 * as the enabled state of the screen.
 */
public class DiscoverStructure implements SupportsUpdate<DiscoverStructure> {

    /**
     * Row key; null until the entity is inserted, after which the DAO writes the new row id back
     * here.
     */
    private Long id;

    private Boolean enabled;

    private DiscoverStructureItemList data;

    public DiscoverStructure() {}

    public DiscoverStructure(Long id) {
        this.id = id;
    }

    public DiscoverStructure(Long id, Boolean enabled, DiscoverStructureItemList data) {
        this.id = id;
        this.enabled = enabled;
        this.data = data;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public DiscoverStructureItemList getData() {
        return data;
    }

    public void setData(DiscoverStructureItemList data) {
        this.data = data;
    }

    /**
     * Null counts as disabled, so a structure that was never set shows as off.
     */
    public boolean isEnabled() {
        return Boolean.TRUE.equals(getEnabled());
    }

    @Override
    public void updateNotNull(DiscoverStructure discoverStructure) {
        if (this == discoverStructure) {
            return;
        }
        if (discoverStructure.id != null) {
            id = discoverStructure.id;
        }
        if (discoverStructure.enabled != null) {
            enabled = discoverStructure.enabled;
        }
        if (discoverStructure.getData() != null) {
            setData(discoverStructure.getData());
        }
    }
}
