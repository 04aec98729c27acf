package GarlaTo.EventsLogic;

// Registered on a client. Its world is the integrated server's, which ticks on its own thread
// and stops while the game is paused: the work runs on that server's tick, as on a dedicated one.
public class EventHandlerClient extends EventHandlerServer
{
}
