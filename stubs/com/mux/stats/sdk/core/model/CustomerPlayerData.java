/*
 * Stand-in for the Mux Data SDK's CustomerPlayerData (com.mux.stats.sdk, which no registry here
 * serves): the player's and viewer's data that a Mux monitor sends with its views. It keeps the
 * values set.
 */
package com.mux.stats.sdk.core.model;

public class CustomerPlayerData {
    private String viewerUserId;
    private String environmentKey;
    private String playerName;
    private Long playerInitTime;
    private String subPropertyId;

    public void setViewerUserId(String viewerUserId) { this.viewerUserId = viewerUserId; }

    public String getViewerUserId() { return viewerUserId; }

    public void setEnvironmentKey(String environmentKey) { this.environmentKey = environmentKey; }

    public String getEnvironmentKey() { return environmentKey; }

    public void setPlayerName(String playerName) { this.playerName = playerName; }

    public String getPlayerName() { return playerName; }

    public void setPlayerInitTime(Long playerInitTime) { this.playerInitTime = playerInitTime; }

    public Long getPlayerInitTime() { return playerInitTime; }

    public void setSubPropertyId(String subPropertyId) { this.subPropertyId = subPropertyId; }

    public String getSubPropertyId() { return subPropertyId; }
}
