/*
 * Builds marker outlines by joining shared SVG path fragments: rings for the event border, an
 * envelope, a clock, and symbols for the gateways. Each public constant is a complete path data
 * string.
 */
package com.sellefen.petalsbpm.bpmndiagram;

/**
 * SVG path data of the BPMN markers. Event markers are drawn in a 30x30 box (the views move them
 * by -15,-15 to centre them on the event); gateway markers fit a 40x40 diamond once moved by -5,-3.
 */
public class BPMNElementsPath {

	/**
	 * Each circle is one arc ending 0.01 beside its start, since an SVG arc whose end equals its
	 * start draws nothing. The outer circle has radius 15 and the inner one 13.5 with the opposite
	 * sweep flag, so under nonzero filling the inside is a hole and a ring 1.5 wide remains.
	 */
	private static final String THIN_RING = "M 15 0 A 15 15 0 1 1 14.99 0 Z M 15 1.5 A 13.5 13.5 0 1 0 15.01 1.5 Z ";
	/**
	 * Inner radius 12, so the ring is 3 wide.
	 */
	private static final String THICK_RING = "M 15 0 A 15 15 0 1 1 14.99 0 Z M 15 3 A 12 12 0 1 0 15.01 3 Z ";
	/**
	 * Adds a second ring, from radius 12 to 10.5, inside the thin one.
	 */
	private static final String DOUBLE_RING = THIN_RING + "M 15 3 A 12 12 0 1 1 14.99 3 Z M 15 4.5 A 10.5 10.5 0 1 0 15.01 4.5 Z ";
	private static final String ENVELOPE = "M 8 10 L 22 10 L 22 20 L 8 20 Z M 9.5 11 L 15 15 L 20.5 11 L 15 14 Z ";
	/**
	 * Face of radius 8 centred at 15,15, a ring 1.5 wide, plus hands meeting near the centre.
	 */
	private static final String CLOCK = "M 15 7 A 8 8 0 1 1 14.99 7 Z M 15 8.5 A 6.5 6.5 0 1 0 15.01 8.5 Z "
			+ "M 14.5 9.5 L 15.5 9.5 L 15.5 14.5 L 19 14.5 L 19 15.5 L 14.5 15.5 Z ";

	public static final String EVENT_START_TOPLEVEL_NONE = THIN_RING;
	public static final String EVENT_START_TOPLEVEL_MESSAGE = THIN_RING + ENVELOPE;
	public static final String EVENT_START_TOPLEVEL_TIMER = THIN_RING + CLOCK;
	public static final String EVENT_INTERMEDIATE_CATCHING_MESSAGE = DOUBLE_RING + ENVELOPE;
	public static final String EVENT_INTERMEDIATE_CATCHING_TIMER = DOUBLE_RING + CLOCK;
	public static final String EVENT_INTERMEDIATE_THROWING_MESSAGE = DOUBLE_RING + "M 8 10 L 15 15 L 22 10 Z M 8 11.5 L 15 16.5 L 22 11.5 L 22 20 L 8 20 Z ";
	public static final String EVENT_END_NONE = THICK_RING;
	public static final String EVENT_END_MESSAGE = THICK_RING + "M 8 10 L 15 15 L 22 10 Z M 8 11.5 L 15 16.5 L 22 11.5 L 22 20 L 8 20 Z ";
	/**
	 * A single arc with no inner circle, so the disc of radius 8 is filled.
	 */
	public static final String EVENT_TERMINATE = THICK_RING + "M 15 7 A 8 8 0 1 1 14.99 7 Z ";

	public static final String GATEWAY_EXCLUSIVE = "M 17 15 L 20 15 L 25 20 L 30 15 L 33 15 L 27 23 L 33 31 L 30 31 L 25 26 L 20 31 L 17 31 L 23 23 Z";
	public static final String GATEWAY_PARALLEL = "M 23 12 L 27 12 L 27 21 L 36 21 L 36 25 L 27 25 L 27 34 L 23 34 L 23 25 L 14 25 L 14 21 L 23 21 Z";
	public static final String GATEWAY_EVENT_BASED = "M 25 13 A 10 10 0 1 1 24.99 13 Z M 25 14.5 A 8.5 8.5 0 1 0 25.01 14.5 Z "
			+ "M 25 17 L 31 21.5 L 28.7 28.5 L 21.3 28.5 L 19 21.5 Z";

	/**
	 * Corners at the midpoints of the sides of the 40 by 40 box.
	 */
	public static final String GATEWAY = "M 20 0 L 40 20 L 20 40 L 0 20 Z";
}
