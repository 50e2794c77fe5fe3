package com.quamemex.newfires;

public class GameManager {
	public static int buttonState = 1;// trạng thái của button bắn; = 1 : bắn
	public static int fireworkCount = 0; //số lượng pháo đang có trên màn hình
	/**
	 * Restores the static defaults, since these values outlive any activity.
	 */
	public static void clean()
	{
		fireworkCount = 0;
		buttonState = 1;
	}
}
