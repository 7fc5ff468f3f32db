package net.altenex.oa.visit.ui.doormain.model;

/**
 * The ranks start at 1, so 0 matches no rank.
 */
public interface UserScoreStatue {
     int CITY_NEW_PERSON = 1;//城市新人
     int CITY_CIVILIAN = 2;//城市平民.
     int CITY_HERO = 3;//城市英雄
     int CITY_ELITES = 4;//城市精英
     int CITY_SUPERMAN = 5;//城市超人
}
